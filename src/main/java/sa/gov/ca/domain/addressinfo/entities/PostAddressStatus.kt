/*
 * Maps postal-address type codes 26001 to 26003 onto enum constants through Gson.
 */
package sa.gov.ca.domain.addressinfo.entities

import com.google.gson.annotations.SerializedName

enum class PostAddressStatus {
    @SerializedName("26001")
    POSTAL,

    @SerializedName("26002")
    NATIONAL,

    @SerializedName("26003")
    UNKNOWN
}

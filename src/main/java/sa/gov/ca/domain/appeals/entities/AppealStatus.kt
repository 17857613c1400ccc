/*
 * Maps each appeal status code in JSON to a constant through Gson's SerializedName.
 */
package sa.gov.ca.domain.appeals.entities

import com.google.gson.annotations.SerializedName

enum class AppealStatus {
    @SerializedName("12001")
    Understady,

    @SerializedName("12004")
    Reject,

    @SerializedName("12003")
    Finished,

    @SerializedName("12002")
    Approved
}

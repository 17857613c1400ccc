package sa.gov.ca.domain.addressinfo.entities

import com.google.gson.annotations.SerializedName

/**
 * Renaming a constant leaves its SerializedName code string unchanged; keep codes distinct.
 */
enum class HouseStatus {

    @SerializedName("25001")
    OWNER,

    @SerializedName("25002")
    RENT,

    @SerializedName("25003")
    OTHER
}

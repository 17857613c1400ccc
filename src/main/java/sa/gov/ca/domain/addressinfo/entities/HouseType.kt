/*
 * Maps numeric house-type code strings from JSON onto enum constants through Gson.
 */
package sa.gov.ca.domain.addressinfo.entities

import com.google.gson.annotations.SerializedName

enum class HouseType {

    @SerializedName("24001")
    VILLA,

    @SerializedName("24002")
    APARTMENT,

    @SerializedName("24003")
    COMPOUND,

    @SerializedName("24004")
    ESTRAHA,

    @SerializedName("24005")
    FORM,

    @SerializedName("24006")
    PUBLIC_HOUSE,

    @SerializedName("24007")
    OLD_HOUSE,

    @SerializedName("24008")
    GOVERNMENT_HOUSE,

    /**
     * Codes skip 24009 and jump to 24999; Gson's enum adapter turns any code not listed here into
     * null.
     */
    @SerializedName("24010")
    EMAM_MOAZIN_HOUSE,

    @SerializedName("24011")
    TANMAWI_HOUSE,

    @SerializedName("24999")
    OTHER
}

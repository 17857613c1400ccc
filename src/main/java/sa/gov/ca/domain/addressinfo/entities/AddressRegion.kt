/*
 * Lists the regions as an enum that Gson reads and writes through the numeric string code in each
 * SerializedName, not the constant name; a code not listed here deserializes to null.
 */
package sa.gov.ca.domain.addressinfo.entities

import com.google.gson.annotations.SerializedName

enum class AddressRegion {
    @SerializedName("19001")
    RIYADH,

    @SerializedName("19002")
    MAKKAH,

    @SerializedName("19003")
    MADINAH,

    @SerializedName("19004")
    QASSIM,

    @SerializedName("19005")
    EASTERN_PROVINCE,

    @SerializedName("19006")
    ASIR,

    @SerializedName("19007")
    TABUK,

    @SerializedName("19008")
    HAIL,

    @SerializedName("19009")
    NORTHERN_BORDERS,

    @SerializedName("19010")
    JIZAN,

    @SerializedName("19011")
    NAJRAN,

    @SerializedName("19012")
    BAHAH,

    @SerializedName("19013")
    JAWF
}

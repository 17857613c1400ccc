/*
 * Holds a home address as five nullable strings filled by Gson; Region, Street and District use
 * capitalised JSON keys, unlike the housing fields.
 */
package sa.gov.ca.domain.applicant.entities

import com.google.gson.annotations.SerializedName

data class HomeAddress (
    @SerializedName("housingType")
    val housingType: String? = null,
    @SerializedName("housingStatus")
    val housingStatus: String? = null,
    @SerializedName("Region")
    val region: String? = null,
    @SerializedName("Street")
    val street: String? = null,
    @SerializedName("District")
    val district: String? = null,
)

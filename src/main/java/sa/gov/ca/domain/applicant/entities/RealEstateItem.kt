/*
 * Carries one real-estate deed between JSON and the app, with Gson filling backing fields from the
 * keys and Serializable allowing Java serialization.
 */
package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

import sa.gov.ca.domain.addressinfo.entities.AddressRegion

data class RealEstateItem(
    @field:SerializedName("Deed_City")
    var deedCity: String? = null,
    @field:SerializedName("Deed_Number")
    var deedNumber: String? = null,
    @field:SerializedName("Owning_Area")
    var owningArea: String? = null,
    @field:SerializedName("Deed_Region")
    var deedRegion: AddressRegion? = null,
    @field:SerializedName("Deed_Owned_Percentage")
    var deedOwnedPercentage: String? = null,
    @field:SerializedName("ID")
    var id: String? = null,
    @field:SerializedName("transaction_type")
    var transactionType: Int? = 0
) : Serializable

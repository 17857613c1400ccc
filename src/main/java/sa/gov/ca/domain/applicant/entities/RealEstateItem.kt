package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import q6.c_2

import sa.gov.ca.domain.addressinfo.entities.AddressRegion

/**
 * Every field may be null; only transactionType defaults to 0, and the owned percentage is held as
 * text.
 */
data class RealEstateItem(
    @field:c_2("Deed_City")
    var deedCity: String? = null,
    @field:c_2("Deed_Number")
    var deedNumber: String? = null,
    @field:c_2("Owning_Area")
    var owningArea: String? = null,
    @field:c_2("Deed_Region")
    var deedRegion: AddressRegion? = null,
    @field:c_2("Deed_Owned_Percentage")
    var deedOwnedPercentage: String? = null,
    @field:c_2("ID")
    var id: String? = null,
    @field:c_2("transaction_type")
    var transactionType: Int? = 0
) : Serializable

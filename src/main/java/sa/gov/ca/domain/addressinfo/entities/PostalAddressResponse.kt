package sa.gov.ca.domain.addressinfo.entities

import java.io.Serializable

import q6.c_2

/**
 * Only the ID is required; every other field, including the address type, is nullable and defaults
 * to null.
 */
data class PostalAddressResponse(
    @c_2("ID")
    val applicationPostalID:String,

    @c_2("Address_PO_Box")
    val mailBox: String? = null,

    @c_2("Address_Additional_Number")
    val additionalNumber: String? = null,

    @c_2("Address_House_Number")
    val houseNumber: String? = null,

    @c_2("Address_Unit_Number")
    val unitNumber: String? = null,

    @c_2("Address_Zip_Code")
    val postCode: String? = null,

    @c_2("Address_Type")
    val postAddressStatus: PostAddressStatus? = null,
): Serializable

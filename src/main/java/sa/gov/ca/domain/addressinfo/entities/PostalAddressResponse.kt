/*
 * Holds one postal address decoded by Gson from keys prefixed Address_, plus its ID.
 */
package sa.gov.ca.domain.addressinfo.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Only the ID is required; every other field defaults to null, and Address_Type is decoded into
 * PostAddressStatus.
 */
data class PostalAddressResponse(
    @SerializedName("ID")
    val applicationPostalID:String,

    @SerializedName("Address_PO_Box")
    val mailBox: String? = null,

    @SerializedName("Address_Additional_Number")
    val additionalNumber: String? = null,

    @SerializedName("Address_House_Number")
    val houseNumber: String? = null,

    @SerializedName("Address_Unit_Number")
    val unitNumber: String? = null,

    @SerializedName("Address_Zip_Code")
    val postCode: String? = null,

    @SerializedName("Address_Type")
    val postAddressStatus: PostAddressStatus? = null,
): Serializable

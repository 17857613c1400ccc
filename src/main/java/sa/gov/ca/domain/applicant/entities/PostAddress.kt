/*
 * Postal address parts, numeric-looking ones such as postCode and houseNumber included, held as
 * nullable strings that stay null when Gson finds no matching key.
 */
package sa.gov.ca.domain.applicant.entities

import com.google.gson.annotations.SerializedName

data class PostAddress(
    @SerializedName("mailBox")
    val mailBox: String? = null,
    @SerializedName("additionalNumber")
    val additionalNumber: String? = null,
    @SerializedName("houseNumber")
    val houseNumber: String? = null,
    @SerializedName("unitNumber")
    val unitNumber: String? = null,
    @SerializedName("postCode")
    val postCode: String? = null,
    @SerializedName("postAddressStatus")
    val postAddressStatus: String? = null
)

/*
 * Groups phone, mobile, additional mobile and email as nullable strings. Unlike most entities
 * here, it is not Serializable.
 */
package sa.gov.ca.domain.applicant.entities

import com.google.gson.annotations.SerializedName

data class ContactInfo(
        @SerializedName("phoneNumber")
        val phoneNumber: String? = null,
        @SerializedName("mobileNumber")
        val mobileNumber: String? = null,
        @SerializedName("additionalMobileNumber")
        val additionalMobileNumber: String? = null,
        @SerializedName("email")
        val email: String? = null
)

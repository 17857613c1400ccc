package sa.gov.ca.domain.applicant.entities

import q6.c_2

/**
 * Unlike its neighbouring entities, this class does not implement Serializable.
 */
data class ContactInfo(
        @c_2("phoneNumber")
        val phoneNumber: String? = null,
        @c_2("mobileNumber")
        val mobileNumber: String? = null,
        @c_2("additionalMobileNumber")
        val additionalMobileNumber: String? = null,
        @c_2("email")
        val email: String? = null
)

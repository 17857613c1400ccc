package sa.gov.ca.domain.applicant.entities

import q6.c_2

/**
 * All three parts default to null, so callers must handle missing addresses.
 */
data class UserAddressResponse(
    @field:c_2("contactInfo")
    val contactInfo: ContactInfo? = null,
    @field:c_2("postAddress")
    val postAddress: PostAddress? = null,
    @field:c_2("homeAddress")
    val homeAddress: HomeAddress? = null
)

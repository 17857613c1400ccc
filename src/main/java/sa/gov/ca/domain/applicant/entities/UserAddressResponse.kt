/*
 * Holds the contact info, postal address and home address sections of one response; each absent
 * section stays null.
 */
package sa.gov.ca.domain.applicant.entities

import com.google.gson.annotations.SerializedName

data class UserAddressResponse(
    @field:SerializedName("contactInfo")
    val contactInfo: ContactInfo? = null,
    @field:SerializedName("postAddress")
    val postAddress: PostAddress? = null,
    @field:SerializedName("homeAddress")
    val homeAddress: HomeAddress? = null
)

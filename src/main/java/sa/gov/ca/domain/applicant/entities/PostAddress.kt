package sa.gov.ca.domain.applicant.entities

import q6.c_2

/**
 * Number-like fields such as postCode are Strings, so leading zeros are kept.
 */
data class PostAddress(
    @c_2("mailBox")
    val mailBox: String? = null,
    @c_2("additionalNumber")
    val additionalNumber: String? = null,
    @c_2("houseNumber")
    val houseNumber: String? = null,
    @c_2("unitNumber")
    val unitNumber: String? = null,
    @c_2("postCode")
    val postCode: String? = null,
    @c_2("postAddressStatus")
    val postAddressStatus: String? = null
)

package sa.gov.ca.domain.applicant.entities

import q6.c_2

/**
 * Every field is optional. Keep the annotation keys exactly as written, since their casing is
 * mixed.
 */
data class HomeAddress (
    @c_2("housingType")
    val housingType: String? = null,
    @c_2("housingStatus")
    val housingStatus: String? = null,
    @c_2("Region")
    val region: String? = null,
    @c_2("Street")
    val street: String? = null,
    @c_2("District")
    val district: String? = null,
)

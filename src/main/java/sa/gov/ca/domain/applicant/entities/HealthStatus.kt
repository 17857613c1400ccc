package sa.gov.ca.domain.applicant.entities

import q6.c_2

/**
 * This enum has no numeric property. Each code exists only in its annotation string.
 */
enum class HealthStatus{
    @c_2("27001")
    FIT,
    @c_2("27002")
    TEMPORARY_DISABILITY,
    @c_2("27003")
    PERMANENT_DISABILITY,
}

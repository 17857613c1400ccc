package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import q6.c_2

/**
 * Both fields are nullable with defaults, so this can be built with no arguments. A non-null
 * employmentStatus must itself be serializable when written.
 */
data class EmploymentStatusResponse(
    @c_2("ID")
    var id: String? = null,
    @c_2("Employment_Status")
    var employmentStatus: EmploymentStatus? = null
) : Serializable

package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import q6.c_2

/**
 * Parameters run month, year, day. All three must be passed, though each may be null.
 */
data class DateOfBirth(
        @c_2("month")
        val month: String?,
        @c_2("year")
        val year: String?,
        @c_2("day")
        val day: String?
) : Serializable

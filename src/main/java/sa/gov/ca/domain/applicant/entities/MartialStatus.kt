package sa.gov.ca.domain.applicant.entities

import q6.c_2

/**
 * UNKNOWN uses 90299, outside the 90201 to 90206 run, so add new entries before it.
 */
enum class MartialStatus {
    @c_2("90201")
    NOT_MARRIED,
    @c_2("90202")
    MARRIED,
    @c_2("90203")
    SINGLE,
    @c_2("90204")
    DIVORCED,
    @c_2("90205")
    WIDOWED,
    @c_2("90206")
    SEPARATED,
    @c_2("90299")
    UNKNOWN
}

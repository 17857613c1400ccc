package sa.gov.ca.domain.eligibility.entities

import q6.c_2

/**
 * Each constant's annotation string equals its data value, so keep both in step.
 */
enum class EligibilityActions(val data: String) {
    @c_2("0")
    NoAction("0"),
    @c_2("1")
    ReapplyApplicant("1"),
    @c_2("2")
    ReapplyDependent("2"),
    @c_2("3")
    RaiseAppeal("3");
}

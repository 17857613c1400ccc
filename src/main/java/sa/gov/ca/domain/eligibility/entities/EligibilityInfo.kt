package sa.gov.ca.domain.eligibility.entities

import java.io.Serializable

import q6.c_2

/**
 * Annotation keys match the property names exactly, misspellings included, such as
 * numberOfDependenats and numberOfIneligibileDependenats. Nin and both dates are strings here,
 * while DependentsInfo uses Int and calendars.
 */
data class EligibilityInfo(
    @c_2("nin")
    val nin: String? = null,
    @c_2("eligibilityStatus")
    val eligibilityStatus: Status? = null,
    @c_2("processDate")
    val processDate: String? = null,
    @c_2("numberOfDependenats")
    val numberOfDependenats: Int? = null,
    @c_2("cycleId")
    val cycleId: Int? = null,
    @c_2("eligibilityId")
    val eligibilityId: Int? = null,
    @c_2("processDateH")
    val processDateH: String? = null,
    @c_2("applicationId")
    val applicationId: Int? = null,
    @c_2("action")
    val action: EligibilityActions? = null,
    @c_2("numberOfEligibleDependents")
    val numberOfEligibleDependents: Int? = null,
    @c_2("numberOfIneligibileDependenats")
    val numberOfIneligibileDependenats: Int? = null,
    @c_2("remainingDaysToRaiseAppeal")
    val remainingDaysToRaiseAppeal: Int? = null
):Serializable

package sa.gov.ca.domain.eligibility.entities

import java.io.Serializable
import java.util.GregorianCalendar

import q6.c_2

/**
 * Serializable requires every field type to serialize too. Status is an enum and GregorianCalendar
 * is Serializable, so both qualify.
 */
data class EligibilityItem(
        @c_2("eligibilityStatus") val eligibilityStatus: Status? = null,
        @c_2("processDateH") val processDateH: GregorianCalendar? = null,
        @c_2("eligibilityId") val eligibilityId: Int? = null,
        @c_2("nin") val nin: Int? = null,
        @c_2("numberOfDependenats") var numberOfDependenats: Int = 0,
        @c_2("processDate") val processDate: GregorianCalendar? = null,
        @c_2("cycleId") val cycleId: Int? = null,
        @c_2("applicationId") val applicationId: Int? = null
) : Serializable

package sa.gov.ca.domain.eligibility.entities

import java.io.Serializable
import java.util.GregorianCalendar

import q6.c_2

/**
 * Every property is nullable with a null default, so an instance can be built with nothing set.
 * Dates are GregorianCalendar and NINs are Int here, unlike the strings in EligibilityInfo.
 */
data class DependentsInfo(
    @c_2("eligibilityStatus")
    val eligibilityStatus: Status? = null,
    @c_2("processDateH")
    val processDateH: GregorianCalendar? = null,
    @c_2("firstName")
    val firstName: String? = null,
    @c_2("fatherName")
    val fatherName: String? = null,
    @c_2("eligibilityId")
    val eligibilityId: Int? = null,
    @c_2("grandFatherName")
    val grandFatherName: String? = null,
    @c_2("familyName")
    val familyName: String? = null,
    @c_2("processDate")
    val processDate: GregorianCalendar? = null,
    @c_2("dependentNin")
    val dependentNin: Int? = null,
    @c_2("applicationId")
    val applicationId: Int? = null,
    @c_2("relationShip")
    val relationShip: RelationShip? = null ,
    @c_2("applicantNin")
    val applicantNin: Int? = null,
):Serializable

package sa.gov.ca.domain.eligibility.entities

import q6.c_2
import java.io.Serializable
import java.util.GregorianCalendar

/**
 * Every property is nullable and defaults to null, so absent keys leave nulls. Java serialization
 * also needs RelationShip and Status to be Serializable.
 */
data class DependentsEligibilityInfo (
    @c_2("firstName")val firstName:String? = null,
    @c_2("fatherName")val fatherName:String? = null,
    @c_2("grandFatherName")val grandFatherName:String? = null,
    @c_2("familyName")val familyName:String? = null,
    @c_2("relationShip")val relationShip:RelationShip? = null,
    @c_2("dependentNin")val dependentNin:Long? = null,
    @c_2("eligibilityStatus")val eligibilityStatus:Status? = null,
    @c_2("processDate")val processDate: String? = null,
    @c_2("processDateH")val processDateH: GregorianCalendar? = null,
    @c_2("eligibilityId")val eligibilityId: Long? = null
    ): Serializable{

}

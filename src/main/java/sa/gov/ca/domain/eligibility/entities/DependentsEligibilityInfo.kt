/*
 * Holds one dependant's names, relationship, ID and eligibility status, mapped from JSON by Gson
 * through the SerializedName keys. Every field is nullable and defaults to null, so a missing key
 * leaves that field null.
 */
package sa.gov.ca.domain.eligibility.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.GregorianCalendar

/**
 * Java serialization needs every field type, including RelationShip and Status, to be serializable
 * too.
 */
data class DependentsEligibilityInfo (
    @SerializedName("firstName")val firstName:String? = null,
    @SerializedName("fatherName")val fatherName:String? = null,
    @SerializedName("grandFatherName")val grandFatherName:String? = null,
    @SerializedName("familyName")val familyName:String? = null,
    @SerializedName("relationShip")val relationShip:RelationShip? = null,
    @SerializedName("dependentNin")val dependentNin:Long? = null,
    @SerializedName("eligibilityStatus")val eligibilityStatus:Status? = null,
    @SerializedName("processDate")val processDate: String? = null,
    @SerializedName("processDateH")val processDateH: GregorianCalendar? = null,
    @SerializedName("eligibilityId")val eligibilityId: Long? = null
    ): Serializable{

}

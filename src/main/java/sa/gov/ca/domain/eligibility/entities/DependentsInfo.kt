package sa.gov.ca.domain.eligibility.entities

import java.io.Serializable
import java.util.GregorianCalendar

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so an instance can be built with nothing set.
 * Dates are GregorianCalendar and NINs are Long here, unlike the strings in EligibilityInfo.
 */
data class DependentsInfo(
    @SerializedName("eligibilityStatus")
    val eligibilityStatus: Status? = null,
    @SerializedName("processDateH")
    val processDateH: GregorianCalendar? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("fatherName")
    val fatherName: String? = null,
    @SerializedName("eligibilityId")
    val eligibilityId: Int? = null,
    @SerializedName("grandFatherName")
    val grandFatherName: String? = null,
    @SerializedName("familyName")
    val familyName: String? = null,
    @SerializedName("processDate")
    val processDate: GregorianCalendar? = null,
    @SerializedName("dependentNin")
    val dependentNin: Long? = null,
    @SerializedName("applicationId")
    val applicationId: Int? = null,
    @SerializedName("relationShip")
    val relationShip: RelationShip? = null ,
    @SerializedName("applicantNin")
    val applicantNin: Long? = null,
):Serializable

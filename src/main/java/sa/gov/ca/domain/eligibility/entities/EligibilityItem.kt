/*
 * Holds one eligibility record that Gson reads from the JSON keys named in the annotations, and it
 * is Serializable for Java object serialization.
 */
package sa.gov.ca.domain.eligibility.entities

import java.io.Serializable
import java.util.GregorianCalendar

import com.google.gson.annotations.SerializedName

/**
 * All fields default, so JSON without a key keeps null, or 0 for the mutable numberOfDependenats.
 */
data class EligibilityItem(
        @SerializedName("eligibilityStatus") val eligibilityStatus: Status? = null,
        @SerializedName("processDateH") val processDateH: GregorianCalendar? = null,
        @SerializedName("eligibilityId") val eligibilityId: Int? = null,
        @SerializedName("nin") val nin: Long? = null,
        @SerializedName("numberOfDependenats") var numberOfDependenats: Int = 0,
        @SerializedName("processDate") val processDate: GregorianCalendar? = null,
        @SerializedName("cycleId") val cycleId: Int? = null,
        @SerializedName("applicationId") val applicationId: Int? = null
) : Serializable

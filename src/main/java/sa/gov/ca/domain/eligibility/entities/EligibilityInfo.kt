/*
 * Holds one applicant's eligibility result as Gson maps it from JSON, with dependent counts, the
 * next EligibilityActions value and appeal days left; every field is nullable with a null default,
 * so a missing key leaves null.
 */
package sa.gov.ca.domain.eligibility.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Dates and the NIN stay strings here, unlike DependentsInfo, and each property name matches its
 * JSON key exactly, such as numberOfDependenats.
 */
data class EligibilityInfo(
    @SerializedName("nin")
    val nin: String? = null,
    @SerializedName("eligibilityStatus")
    val eligibilityStatus: Status? = null,
    @SerializedName("processDate")
    val processDate: String? = null,
    @SerializedName("numberOfDependenats")
    val numberOfDependenats: Int? = null,
    @SerializedName("cycleId")
    val cycleId: Int? = null,
    @SerializedName("eligibilityId")
    val eligibilityId: Int? = null,
    @SerializedName("processDateH")
    val processDateH: String? = null,
    @SerializedName("applicationId")
    val applicationId: Int? = null,
    @SerializedName("action")
    val action: EligibilityActions? = null,
    @SerializedName("numberOfEligibleDependents")
    val numberOfEligibleDependents: Int? = null,
    @SerializedName("numberOfIneligibileDependenats")
    val numberOfIneligibileDependenats: Int? = null,
    @SerializedName("remainingDaysToRaiseAppeal")
    val remainingDaysToRaiseAppeal: Int? = null
):Serializable

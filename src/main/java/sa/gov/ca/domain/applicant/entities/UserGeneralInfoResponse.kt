/*
 * Carries an applicant's health, education, work-ability and social statuses under their Gson
 * keys, plus an application education ID. The four statuses default to null, but
 * applicationEducationId has no default and must be passed when constructing in Kotlin.
 */
package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class UserGeneralInfoResponse(
    @field:SerializedName("Health_Status") val healthStatus: HealthStatus? = null,
    @field:SerializedName("Education_Status")
    val educationStatus: EducationStatus? = null,
    @field:SerializedName("Work_Ability_Status")
    val workAbilityStatus: AbilityToWorkStatus? = null,
    @field:SerializedName("Social_Status")
    val socialStatus: MartialStatus? = null,
    @field:SerializedName("Application_Education_ID")
    val applicationEducationId: String
) : Serializable

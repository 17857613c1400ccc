package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import serialization.ValueAnnotation

/**
 * applicationEducationId is the only property that is non-null and has no default, so it must
 * always be supplied. The status fields default to null.
 */
data class UserGeneralInfoResponse(
    @field:ValueAnnotation("Health_Status") val healthStatus: HealthStatus? = null,
    @field:ValueAnnotation("Education_Status")
    val educationStatus: EducationStatus? = null,
    @field:ValueAnnotation("Work_Ability_Status")
    val workAbilityStatus: AbilityToWorkStatus? = null,
    @field:ValueAnnotation("Social_Status")
    val socialStatus: MartialStatus? = null,
    @field:ValueAnnotation("Application_Education_ID")
    val applicationEducationId: String
) : Serializable

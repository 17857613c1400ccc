package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import serialization.ValueAnnotation

/**
 * Holds the dependents item list under the group4 tag, defaulting to null.
 */
data class UserDependentsFullReponse(
    @ValueAnnotation("group4")
    val userDependentsFullReponse:UserDependentsItems? = null
):Serializable

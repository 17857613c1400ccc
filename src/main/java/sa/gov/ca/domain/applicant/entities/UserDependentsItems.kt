package sa.gov.ca.domain.applicant.entities

import java.io.Serializable
import java.util.ArrayList

import serialization.ValueAnnotation

/**
 * items defaults to null, not an empty list, so callers must handle both.
 */
data class UserDependentsItems(
    @ValueAnnotation("items")
    val items:ArrayList<UserDependentsResponse>? = null
):Serializable

/*
 * Wraps the dependents object found under the JSON key "group4", null when that key is absent.
 */
package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class UserDependentsFullReponse(
    @SerializedName("group4")
    val userDependentsFullReponse:UserDependentsItems? = null
):Serializable

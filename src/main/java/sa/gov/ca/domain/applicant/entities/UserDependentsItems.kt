/*
 * Holds the dependents found under the JSON key "items" as a mutable java.util.ArrayList, or null
 * when absent.
 */
package sa.gov.ca.domain.applicant.entities

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class UserDependentsItems(
    @SerializedName("items")
    val items:ArrayList<UserDependentsResponse>? = null
):Serializable

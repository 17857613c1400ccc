/*
 * Gson-mapped, serializable pair of an ID and an employment status, both optional and null by
 * default.
 */
package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class EmploymentStatusResponse(
    @SerializedName("ID")
    var id: String? = null,
    @SerializedName("Employment_Status")
    var employmentStatus: EmploymentStatus? = null
) : Serializable

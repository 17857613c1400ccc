/*
 * Groups applicant income, dependent income and employment status under the JSON keys group3,
 * group12 and group13. Each group may be null and can be reassigned, and the class is open so it
 * can be subclassed.
 */
package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

open class UserIncomeFullResponse(
    @field:SerializedName("group3") var userIncomeItems: UserIncomeItems? = null,
    @field:SerializedName("group12")
    var userDependentIncomeItems: UserDependentIncomeItems? = null,
    @field:SerializedName("group13") var employmentStatus: EmploymentStatusResponse? = null
) : Serializable

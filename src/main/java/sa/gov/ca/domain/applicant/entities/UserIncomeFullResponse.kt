package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import serialization.ValueAnnotation

/**
 * This class is open so UserIncomeFullHolder can extend it. Each group is mutable and stays null
 * until it is assigned.
 */
open class UserIncomeFullResponse(
    @field:ValueAnnotation("group3") var userIncomeItems: UserIncomeItems? = null,
    @field:ValueAnnotation("group12")
    var userDependentIncomeItems: UserDependentIncomeItems? = null,
    @field:ValueAnnotation("group13") var employmentStatus: EmploymentStatusResponse? = null
) : Serializable

package sa.gov.ca.domain.applicant.entities

import java.io.Serializable
import java.util.ArrayList

import q6.c_2

/**
 * items is non-null and starts empty; open so removal variants can extend it.
 */
open class UserDependentIncomeItems(@field:c_2("items") var items: ArrayList<UserDependentIncomeResponse> = ArrayList<UserDependentIncomeResponse>()) : Serializable

package sa.gov.ca.domain.applicant.entities

import java.util.ArrayList

import q6.c_2

/**
 * Inherits items and adds removedItems, empty by default yet nullable.
 */
data class RemovedUserDependentIncomeItems(@field:c_2("removedItems") val removedItems: ArrayList<UserDependentIncomeResponseRemovedItem>? = ArrayList<UserDependentIncomeResponseRemovedItem>()) : UserDependentIncomeItems()

package sa.gov.ca.domain.applicant.entities

import java.util.ArrayList

import q6.c_2

/**
 * Adds removedItems to UserIncomeItems; starts empty, though the type allows null.
 */
data class RemovedUserIncomeItems(@field:c_2("removedItems") val removedItems: ArrayList<UserIncomeResponseRemovedItem>? = ArrayList<UserIncomeResponseRemovedItem>()) : UserIncomeItems()

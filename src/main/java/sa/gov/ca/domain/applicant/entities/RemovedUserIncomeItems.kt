/*
 * Extends UserIncomeItems with deleted income entries listed under removedItems, an empty list
 * unless JSON overrides it.
 */
package sa.gov.ca.domain.applicant.entities

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class RemovedUserIncomeItems(@field:SerializedName("removedItems") val removedItems: ArrayList<UserIncomeResponseRemovedItem>? = ArrayList<UserIncomeResponseRemovedItem>()) : UserIncomeItems()

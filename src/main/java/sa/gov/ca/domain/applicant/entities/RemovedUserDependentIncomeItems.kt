/*
 * Extends UserDependentIncomeItems with deleted entries under removedItems, so one payload can
 * carry kept and removed items.
 */
package sa.gov.ca.domain.applicant.entities

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class RemovedUserDependentIncomeItems(@field:SerializedName("removedItems") val removedItems: ArrayList<UserDependentIncomeResponseRemovedItem>? = ArrayList<UserDependentIncomeResponseRemovedItem>()) : UserDependentIncomeItems()

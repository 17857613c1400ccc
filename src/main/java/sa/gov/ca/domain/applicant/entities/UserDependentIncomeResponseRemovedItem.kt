/*
 * Carries only the ID and transaction type of a dependent's income entry, both mapped by Gson.
 */
package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class UserDependentIncomeResponseRemovedItem(
    @SerializedName("ID")
    val id: String? = null,

    @SerializedName("transaction_type")
    val transactionType: Int? = 0
): Serializable

/*
 * Carries only the ID and transaction_type of an income entry, using the same JSON keys as
 * UserIncomeResponse.
 */
package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class UserIncomeResponseRemovedItem(
    @SerializedName("ID")
    val id: String? = null,
    @SerializedName("transaction_type")
    val transactionType: Int?=0,
) : Serializable

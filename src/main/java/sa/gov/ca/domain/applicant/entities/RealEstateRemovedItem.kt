/*
 * Marks a deleted real-estate entry by ID and transaction type, using RealEstateItem's wire keys.
 */
package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class RealEstateRemovedItem(
    @field:SerializedName("ID")
    val id: String? = null,
    @field:SerializedName("transaction_type")
    val transactionType: Int? = 0
) : Serializable

package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import q6.c_2

/**
 * Holds only id and transaction type, both read-only once built.
 */
data class RealEstateRemovedItem(
    @field:c_2("ID")
    val id: String? = null,
    @field:c_2("transaction_type")
    val transactionType: Int? = 0
) : Serializable

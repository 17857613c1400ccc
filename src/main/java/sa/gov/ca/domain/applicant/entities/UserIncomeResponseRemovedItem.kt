package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import q6.c_2

/**
 * Carries only id and transactionType. transactionType defaults to 0, not null.
 */
data class UserIncomeResponseRemovedItem(
    @c_2("ID")
    val id: String? = null,
    @c_2("transaction_type")
    val transactionType: Int?=0,
) : Serializable

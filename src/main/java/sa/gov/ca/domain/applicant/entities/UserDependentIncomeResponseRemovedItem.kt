package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import serialization.ValueAnnotation

/**
 * Holds only ID and transaction_type, with read-only fields and transactionType defaulting to 0.
 */
data class UserDependentIncomeResponseRemovedItem(
    @ValueAnnotation("ID")
    val id: String? = null,

    @ValueAnnotation("transaction_type")
    val transactionType: Int? = 0
): Serializable

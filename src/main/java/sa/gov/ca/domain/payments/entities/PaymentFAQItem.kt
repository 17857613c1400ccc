package sa.gov.ca.domain.payments.entities

import java.io.Serializable

import q6.c_2

/**
 * Both title and description may be null, so callers must handle either one missing.
 */
data class PaymentFAQItem(
    @c_2("description")
    val description: String?,
    @c_2("title")
    val title: String?
): Serializable

package sa.gov.ca.app.payments.criteria

import sa.gov.ca.domain.payments.entities.PaymentFAQItem

/**
 * FAQ entries reuse the criteria row state and start collapsed.
 */
fun PaymentFAQItem.toFaqUiItem(): PaymentCriteriaItemUIState {
    return PaymentCriteriaItemUIState(
        title = title, body = description, isExpanded = false
    )
}

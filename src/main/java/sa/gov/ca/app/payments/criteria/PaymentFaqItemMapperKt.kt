package sa.gov.ca.app.payments.criteria

import sa.gov.ca.domain.payments.entities.PaymentFAQItem

/**
 * FAQ entries reuse the criteria row state, but never show a toggle.
 */
fun PaymentFAQItem.toFaqUiItem(): PaymentCriteriaItemUIState {
    return PaymentCriteriaItemUIState(
        title = title, description = description, showToggle = false
    )
}

/*
 * Screen state for appeal details: loading flag, selected appeal, pending attachment, and whether
 * the attachment section and submit button show.
 */
package sa.gov.ca.app.payments.appeals.details

import sa.gov.ca.app.payments.appeals.core.PaymentAppealsItem

data class PaymentAppealDetailsUIState(
    val showLoading: Boolean = false,
    val errorMessage: String? = null,
    val paymentAppealsItem: PaymentAppealsItem? = null,
    val currentAttachmentItem: AttachmentItemUIState = AttachmentItemUIState(),
    val showAttachmentSection: Boolean = false,
    val enableSubmitButton: Boolean = false
)

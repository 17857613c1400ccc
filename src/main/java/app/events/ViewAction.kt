/*
 * Closed set of view actions: reset, set the current payment appeals item, or upload an attachment
 * by Uri.
 */
package app.events

import android.net.Uri
import sa.gov.ca.app.payments.appeals.core.PaymentAppealsItem

sealed class ViewAction {
    object Reset : ViewAction()
    data class SetCurrentPaymentAppealData(
        val paymentAppealsItem: PaymentAppealsItem,
    ) : ViewAction()

    data class UploadAttachment(
        val uri: Uri,
    ) : ViewAction()
}

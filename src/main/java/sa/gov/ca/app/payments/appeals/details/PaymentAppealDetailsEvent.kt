/*
 * Lists the actions the appeal details view model handles: load an appeal, record a picked
 * document, then upload it.
 */
package sa.gov.ca.app.payments.appeals.details

import android.net.Uri
import sa.gov.ca.app.payments.appeals.core.PaymentAppealsItem

sealed class PaymentAppealDetailsEvent {
    data class SetPaymentAppealData(val paymentAppealsItem: PaymentAppealsItem) : PaymentAppealDetailsEvent()
    data class SetDocumentUri(
        val uri: Uri?,
        val isImage: Boolean
    ) : PaymentAppealDetailsEvent()

    object UploadAttachment : PaymentAppealDetailsEvent()
}

/*
 * Turns payment complaints into appeal items and appeal items into rows for a CustomListView. The
 * two status lookups supply backgrounds and text colours. toPaymentAppealsItem stores resource ids
 * alongside the raw status. buildAppealDetails resolves those ids through the string provider to
 * fill a detail list.
 */
package sa.gov.ca.app.payments.appeals.core

import java.util.Locale
import sa.gov.ca.R
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.app.payments.mappers.complaintStatusText
import sa.gov.ca.app.payments.mappers.complaintTypeText
import sa.gov.ca.domain.payments.entities.ComplaintStatus
import sa.gov.ca.domain.payments.entities.PaymentComplaint
import app.util.LocaleStringProvider

/**
 * Any status other than the three listed, including null, gets the neutral background.
 */
fun ComplaintStatus?.statusBackground(): Int = when (this) {
    ComplaintStatus.Approved -> R.drawable.bg_payment_paid
    ComplaintStatus.Rejected -> R.drawable.bg_payment_un_paid
    ComplaintStatus.Understudy -> R.drawable.bg_under_study
    else -> R.drawable.bg_payment_none
}

/**
 * Makes the same three-way choice as statusBackground but returns a text colour; null or any other
 * status falls back to gray.
 */
fun statusTextColor(status: ComplaintStatus?): Int = when (status) {
    ComplaintStatus.Approved -> R.color.colorApprove
    ComplaintStatus.Rejected -> R.color.colorErrorLight
    ComplaintStatus.Understudy -> R.color.color_payment_pending_text
    else -> R.color.grayTextColor
}

/**
 * A missing rejection reason becomes the localized none text here. category keeps the id that
 * complaintTypeText returns, and buildAppealDetails later resolves it with getString.
 */
fun PaymentComplaint.toPaymentAppealsItem(stringProvider: LocaleStringProvider): PaymentAppealsItem {
    return PaymentAppealsItem(
        paymentComplaintId,
        complaintTypeText(complainType),
        complaintInsertDate,
        complaintStatus,
        rejectionReason ?: stringProvider.getString(R.string.none),
        note,
        complaintStatusText(complaintStatus),
        statusTextColor(complaintStatus),
    )
}

/**
 * Builds five fixed rows, then adds a note row only when a note exists. The attachment row is
 * always built but is shown only for the NeedAttachment status.
 */
fun buildAppealDetails(
    stringProvider: LocaleStringProvider,
    paymentAppealsItem: PaymentAppealsItem,
    addAttachmentListener: ((appeal: PaymentAppealsItem) -> Unit)?,
): MutableList<CustomListView.Item> {
    // number may be null and is passed to String.format unchanged.
    val items = arrayListOf(
        CustomListView.Item(
            title = String.format(
                stringProvider.getString(R.string.appeal),
                paymentAppealsItem.number
            ),
            value = stringProvider.getString(
                complaintStatusText(paymentAppealsItem.status)
            ),
            titleColor = R.color.colorPrimary,
            titleSize = R.dimen.bigTextSize,
            valueBackground = paymentAppealsItem.status.statusBackground(),
            valueColor = statusTextColor(paymentAppealsItem.status),
            valueFontSize = R.dimen.smallTextSize,
            topMargin = R.dimen.default_margin
        ),
        CustomListView.Item(
            title = stringProvider.getString(R.string.appeal_date),
            value = String.format(
                Locale.ENGLISH,
                stringProvider.getString(R.string.date_format_default),
                paymentAppealsItem.date
            ),
        ),
        CustomListView.Item(
            title = stringProvider.getString(R.string.rejectionReasons),
            value = paymentAppealsItem.rejectReason ?: stringProvider.getString(R.string.none),
        ), CustomListView.Item(
            title = stringProvider.getString(R.string.type),
            value = stringProvider.getString(paymentAppealsItem.category),
        ), CustomListView.Item(
            title = stringProvider.getString(R.string.paymentAction),
            value = stringProvider.getString(R.string.addAttachment),
            valueBackground = R.drawable.bg_reapply,
            valueColor = R.color.colorUnderStudy,
            valueListener = {addAttachmentListener?.invoke(paymentAppealsItem)},
            showItem = paymentAppealsItem.status == ComplaintStatus.NeedAttachment
        )
    )

    // The note row is appended after the attachment row, so it is always last.
    paymentAppealsItem.note?.let {
        items.add(
            CustomListView.Item(
                title = stringProvider.getString(R.string.note),
                value = it,
            )
        )
    }
    return items
}

/*
 * Turns a CurrentPayment and applicant or complaint enums into display data for the payment
 * screens. The list builders each return a new ArrayList of CustomListView.Item rows. They resolve
 * titles through a Context or a LocaleStringProvider, and show the none string or a zero in place
 * of missing fields. Status rows share the background and text colour mappers, so a given
 * PaymentStatus is styled the same in every list. Clickable rows hold lambdas that forward to
 * optional callbacks, and small private formatters turn Doubles into text.
 */
package sa.gov.ca.app.payments.mappers

import android.content.Context

import java.text.DecimalFormat
import java.util.GregorianCalendar
import java.util.Locale

import app.common.ui.daysBetween
import app.common.ui.formatDecimal
import app.util.formatMonth
import app.util.getMonthNameRes
import app.util.LocaleStringProvider

import sa.gov.ca.R
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.domain.applicant.entities.AbilityToWorkStatus
import sa.gov.ca.domain.applicant.entities.EducationStatus
import sa.gov.ca.domain.applicant.entities.HealthStatus
import sa.gov.ca.domain.applicant.entities.MartialStatus
import sa.gov.ca.domain.payments.entities.ComplaintStatus
import sa.gov.ca.domain.payments.entities.ComplaintType
import sa.gov.ca.domain.payments.entities.CurrentPayment
import sa.gov.ca.domain.payments.entities.PaymentStatus

/**
 * Builds five amount rows for a payment that may be null, each missing amount showing as "0.0"
 * through formatCurrency. The extra and deduction rows are coloured as approve and error. The last
 * row takes its value from totalPaid, which is plain Double text without the currency resource, so
 * it looks different from the four rows above it.
 */
fun amountItems(
    context: Context,
    current: CurrentPayment?
): ArrayList<CustomListView.Item> =
    arrayListOf(
        CustomListView.Item(
            title = context.getString(R.string.current_amount_paid),
            value = formatCurrency(current?.amountPaid, context)
        ),
        CustomListView.Item(
            title = context.getString(R.string.extra_amount),
            value = formatCurrency(current?.extraPayment, context),
            valueColor = R.color.colorApprove
        ),
        CustomListView.Item(
            title = context.getString(R.string.currentRefundPayments),
            value = formatCurrency(current?.refund, context)
        ),
        CustomListView.Item(
            title = context.getString(R.string.deductionAmount),
            value = formatCurrency(current?.residencyDeduction, context),
            valueColor = R.color.colorError
        ),
        CustomListView.Item(
            title = context.getString(R.string.totalPayedAmount),
            value = totalPaid(current),
            valueColor = R.color.blue
        )
    )

/**
 * Summary rows that each accept a null payment. The refund row truncates to a whole number, so
 * 120.75 shows as "120". The amount row uses formatAmountPaid, which adds the refund to the paid
 * amount, so it is not the same figure as amountPaid alone.
 */
fun paymentItems(
    context: Context,
    current: CurrentPayment?
): ArrayList<CustomListView.Item> =
    arrayListOf(
        CustomListView.Item(
            title = context.getString(R.string.paymentStatus),
            value =
            current?.paymentStatus ?: context.getString(R.string.none),
            valueColor = current?.paymentStatusInt.paymentStatusTextColor()
        ),
        CustomListView.Item(
            title = context.getString(R.string.paymentDate),
            value = String.format(
                Locale.ENGLISH,
                context.getString(R.string.date_format_default),
                current?.paymentDate
            )
        ),
        CustomListView.Item(
            title = context.getString(R.string.numberOfEligible),
            value = current?.numberOFEligibleDependents
        ),
        CustomListView.Item(
            title = context.getString(R.string.paymentNumber),
            value = current?.paymentNumber?.toString() ?: "0"
        ),
        CustomListView.Item(
            title = context.getString(R.string.refundPayments),
            value = (current?.refund ?: 0).toInt().toString()
        ),
        CustomListView.Item(
            title = context.getString(R.string.amountPaid),
            value = current?.formatAmountPaid() ?: "0"
        ),
        CustomListView.Item(
            title = context.getString(R.string.paymentReferenceNumber),
            value = current?.paymentRefrenceNumber ?: context.getString(R.string.none)
        ),
        CustomListView.Item(
            title = context.getString(R.string.rejectionReason),
            value = current?.rejectionReason ?: context.getString(R.string.none)
        )
    )


/**
 * deductionDays falls back to the none string before toString, so the first row shows either the
 * day count as text or that word. The notes row always shows none, whatever the payment holds.
 */
fun deductionItems(
    context: Context,
    current: CurrentPayment?
): ArrayList<CustomListView.Item> =
    arrayListOf(
        CustomListView.Item(
            title = context.getString(R.string.deductDaysNumber),
            value = (current?.deductionDays ?: context.getString(R.string.none)).toString()
        ),
        CustomListView.Item(
            title = context.getString(R.string.notes),
            value = context.getString(R.string.none)
        ),
        CustomListView.Item(
            title = context.getString(R.string.rejectionReasons),
            value = current?.rejectionReason ?: context.getString(R.string.none)
        ),
        CustomListView.Item(
            title = context.getString(R.string.payment_deduction_reasons),
            value = current?.paymentDeductionMessages
                ?: context.getString(R.string.none)
        )
    )


/**
 * Unlike the builders above, this one needs a non-null payment. Six fixed rows come first, then
 * the optional zero-payment row, then the action row, so the action row is always last. The amount
 * and details rows wrap their callbacks in lambdas, so a null callback makes a tap do nothing.
 */
fun paymentDetailItems(
    context: Context,
    current: CurrentPayment,
    onPaymentDetailsClicked: (() -> Unit)? = null,
    onPaymentAmountDetailsClicked: (() -> Unit)? = null
): ArrayList<CustomListView.Item> {

    val list = arrayListOf(
        // 1. Status
        CustomListView.Item(
            title = context.getString(R.string.paymentStatus),
            value = current.paymentStatus ?: context.getString(R.string.none),
            valueColor = current.paymentStatusInt.paymentStatusTextColor(),
            valueBackground = current.paymentStatusInt.paymentStatusBackground(),
            valueFontSize = R.dimen.smallTextSize
        ),

        // 2. Amount Paid
        CustomListView.Item(
            title = context.getString(R.string.label_payment_amount),
            value = formatAmount(current.amountPaid),
            icon = R.drawable.ic_chevron,
            valueColor = R.color.blue,
            valueListener = { onPaymentAmountDetailsClicked?.invoke() }
        ),

        // 3. Payment Date
        CustomListView.Item(
            title = context.getString(R.string.paymentDate),
            value = String.format(
                Locale.ENGLISH,
                context.getString(R.string.date_format_default),
                current.paymentDate
            )
        ),

        // 4. Payment Number
        CustomListView.Item(
            title = context.getString(R.string.paymentNumber),
            value = current.paymentNumber?.toString() ?: "0"
        ),

        // 5. Reference Number
        CustomListView.Item(
            title = context.getString(R.string.paymentReferenceNumber),
            value = current.paymentRefrenceNumber ?: context.getString(R.string.none)
        ),

        // 6. Details icon item
        CustomListView.Item(
            title = context.getString(R.string.paymentDetailsTitle),
            value = "",
            icon = R.drawable.ic_chevron,
            valueListener = { onPaymentDetailsClicked?.invoke() }
        ),
    )

    // The comparison is exact: only an amount of exactly 0.0 adds this row, and a null amountPaid
    // does not. A null entitlement is shown as 0. Otherwise formatNumber renders it, for example
    // 1250.5 as "1250.5", inside the ryals string.
    if (current.amountPaid == 0.0) {
        list.add(
            CustomListView.Item(
                title = context.getString(R.string.totalIncomeHasReachedTheEligibilityLimit),
                value = context.getString(
                    R.string.ryals,
                    current.zeroPaymentEntitlement.let { formatNumber(it ?: 0.0) }
                )
            )
        )
    }

    // Added after any zero-payment row so it stays at the end. It is flagged visible, and its
    // message depends on whether the payment date counts as overdue.
    list.add(
        CustomListView.Item(
            title = context.getString(R.string.paymentAction),
            value = context.getString(paymentActionMessage(current)),
            showItem = true
        )
    )

    return list
}

/**
 * Chooses the negative message only for a known date past the overdue threshold. A null date gives
 * the positive message.
 */
private fun paymentActionMessage(current: CurrentPayment?) =
    if (isOverdue(current?.paymentDate)) {
        R.string.paymentActionNegativeMessage
    } else {
        R.string.paymentActionPositiveMessage
    }

/**
 * Adds paid and refund, treating null as zero, formats to two decimals in English, and drops a
 * trailing ".00". For example, 1500.0 + 0.0 gives "1500", while 1500.0 + 12.5 gives "1512.50",
 * which keeps both digits.
 */
fun CurrentPayment.formatAmountPaid(): String =
    String.format(Locale.ENGLISH, "%.2f", (amountPaid ?: 0.0) + (refund ?: 0.0))
        .removeSuffix(".00")

/**
 * Null or any unlisted status gets the none background. Keep this in step with
 * paymentStatusTextColor so each status gets a matching background and text colour.
 */
fun PaymentStatus?.paymentStatusBackground(): Int =
    when (this) {
        PaymentStatus.Paid -> R.drawable.bg_payment_paid
        PaymentStatus.NotPaid -> R.drawable.bg_payment_un_paid
        PaymentStatus.Waiting -> R.drawable.bg_payment_waiting
        PaymentStatus.Pending -> R.drawable.bg_payment_pending
        else -> R.drawable.bg_payment_none
    }

/**
 * Text colour counterpart of paymentStatusBackground, with the same four statuses and the same
 * fallback for null or other values.
 */
fun PaymentStatus?.paymentStatusTextColor(): Int =
    when (this) {
        PaymentStatus.Paid -> R.color.color_payment_paid_text
        PaymentStatus.NotPaid -> R.color.color_payment_un_paid_text
        PaymentStatus.Waiting -> R.color.color_payment_waiting_text
        PaymentStatus.Pending -> R.color.color_payment_pending_text
        else -> R.color.color_payment_none_text
    }

/**
 * Whole values drop the fraction by converting to Int, so 250.0 becomes "250". Fractional ones use
 * Double.toString, so 250.75 stays "250.75". A null value gives an empty string rather than a
 * zero.
 */
private fun formatAmount(value: Double?): String =
    value?.let {
        if (it % 1.0 == 0.0) it.toInt().toString() else it.toString()
    } ?: ""

/**
 * Null and zero both give the bare "0.0" without the currency resource. Any other amount is
 * formatted to two decimals by formatDecimal and placed into currency_abr.
 */
private fun formatCurrency(amount: Double?, context: Context): String =
    if (amount == null || amount == 0.0) "0.0"
    else context.getString(R.string.currency_abr, amount.formatDecimal(2))

/**
 * Returns the paid amount plus the refund as Double text, with null fields counted as zero. For
 * example, 1000.0 and 50.0 give "1050.0".
 */
private fun totalPaid(current: CurrentPayment?): String {
    val amountPaid = current?.amountPaid ?: 0.0
    val extraPayment = current?.extraPayment ?: 0.0
    val refund = current?.refund ?: 0.0
    val residencyDeduction = current?.residencyDeduction ?: 0.0
    return (amountPaid + refund).toString()
}


/**
 * Overdue means a non-null date for which daysBetween, from the current time to that date, is
 * above 90. A value of exactly 90 is not overdue.
 */
private fun isOverdue(date: GregorianCalendar?): Boolean {
    return date != null && daysBetween(GregorianCalendar.getInstance(), date) > 90
}

/**
 * Maps the work ability enum to text through the LocaleStringProvider. Null or any value other
 * than the two listed gives the none string.
 */
fun abilityToWorkText(
    stringProvider: LocaleStringProvider,
    abilityToWorkStatus: AbilityToWorkStatus?
) = when (abilityToWorkStatus) {
    AbilityToWorkStatus.ABLE_TO_WORK -> stringProvider.getString(R.string.able_to_work)
    AbilityToWorkStatus.UNABLE -> stringProvider.getString(R.string.unable)
    else -> stringProvider.getString(R.string.none)
}

/**
 * Maps each of the nine listed education levels to its own string. Null or any other value gives
 * none.
 */
fun educationStatusText(
    stringProvider: LocaleStringProvider,
    educationStatus: EducationStatus?
) = when (educationStatus) {
    EducationStatus.ILLITERATE -> stringProvider.getString(R.string.illiterate)
    EducationStatus.READ_AND_WRITE -> stringProvider.getString(R.string.read_and_write)
    EducationStatus.PRIMARY -> stringProvider.getString(R.string.primary)
    EducationStatus.INTERMEDIATE -> stringProvider.getString(R.string.intermediate)
    EducationStatus.HIGH -> stringProvider.getString(R.string.high)
    EducationStatus.DIPLOMA -> stringProvider.getString(R.string.diploma)
    EducationStatus.BACHELOR -> stringProvider.getString(R.string.bachelor)
    EducationStatus.MASTER -> stringProvider.getString(R.string.master)
    EducationStatus.DOCTORATE -> stringProvider.getString(R.string.doctorate)
    else -> stringProvider.getString(R.string.none)
}

/**
 * Maps the three listed health states to text, with none for null or any other value.
 */
fun healthStatusText(
    stringProvider: LocaleStringProvider,
    healthStatus: HealthStatus?
) = when (healthStatus) {
    HealthStatus.FIT -> stringProvider.getString(R.string.healthStatus_Fit)
    HealthStatus.TEMPORARY_DISABILITY -> stringProvider.getString(R.string.healthStatus_temporaryDisability)
    HealthStatus.PERMANENT_DISABILITY -> stringProvider.getString(R.string.healthStatus_permanentDisability)
    else -> stringProvider.getString(R.string.none)
}

/**
 * Maps the seven listed marital states to text. UNKNOWN has its own string, while null falls back
 * to none.
 */
fun martialStatusText(
    stringProvider: LocaleStringProvider,
    martialStatus: MartialStatus?
) = when (martialStatus) {
    MartialStatus.NOT_MARRIED -> stringProvider.getString(R.string.martialStatus_notMarried)
    MartialStatus.MARRIED -> stringProvider.getString(R.string.martialStatus_married)
    MartialStatus.SINGLE -> stringProvider.getString(R.string.martialStatus_single)
    MartialStatus.DIVORCED -> stringProvider.getString(R.string.martialStatus_divorced)
    MartialStatus.WIDOWED -> stringProvider.getString(R.string.martialStatus_widowed)
    MartialStatus.SEPARATED -> stringProvider.getString(R.string.martialStatus_separated)
    MartialStatus.UNKNOWN -> stringProvider.getString(R.string.martialStatus_unknown)
    else -> stringProvider.getString(R.string.none)
}

/**
 * Builds the card for one payment in a history list. The header row is titled with the month name
 * derived from paymentDate and shows the styled status. Each callback receives this payment, so
 * one listener can serve every card. The appeal row is hidden unless enableComplaint is exactly
 * true, so null hides it.
 */
fun paymentItemsWithActions(
    stringProvider: LocaleStringProvider,
    current: CurrentPayment,
    detailsListener: ((payment: CurrentPayment) -> Unit)?,
    raiseAppealListener: ((payment: CurrentPayment) -> Unit)?,
    onPaymentAmountDetailsClicked: ((current: CurrentPayment) -> Unit)?
): ArrayList<CustomListView.Item> = arrayListOf(
    CustomListView.Item(
        title = stringProvider.getString(
            getMonthNameRes(
                formatMonth(
                    current.paymentDate
                )
            )
        ),
        value = current.paymentStatus ?: stringProvider.getString(R.string.none),
        titleSize = R.dimen.bigTextSize,
        titleColor = R.color.colorPrimary,
        topMargin = R.dimen.default_margin,
        valueColor = current.paymentStatusInt.paymentStatusTextColor(),
        valueBackground = current.paymentStatusInt.paymentStatusBackground(),
        valueFontSize = R.dimen.smallTextSize
    ),
    CustomListView.Item(
        title = stringProvider.getString(R.string.label_payment_amount),
        value = formatAmount(current.amountPaid),
        icon = R.drawable.ic_chevron,
        valueColor = R.color.blue,
        valueListener = { onPaymentAmountDetailsClicked?.invoke(current) }
    ),
    CustomListView.Item(
        title = stringProvider.getString(R.string.paymentDate),
        value = String.format(
            Locale.ENGLISH,
            stringProvider.getString(R.string.date_format_default),
            current.paymentDate
        )
    ),
    CustomListView.Item(
        title = stringProvider.getString(R.string.paymentNumber),
        value = current.paymentNumber?.toString() ?: "0"
    ),
    CustomListView.Item(
        title = stringProvider.getString(R.string.details),
        value = "",
        icon = R.drawable.ic_chevron,
        valueListener = { detailsListener?.invoke(current) }
    ),
    CustomListView.Item(
        title = stringProvider.getString(R.string.msg_raise_payment_appeal),
        value = stringProvider.getString(R.string.label_raise_appeal),
        titleColor = R.color.colorPrimary,
        titleSize = R.dimen.mediumTextSize,
        valueColor = R.color.errorBorderColor,
        valueFontSize = R.dimen.secondaryTextSize,
        valueBackground = R.drawable.bg_raise_appeal,
        valueListener = { raiseAppealListener?.invoke(current) },
        showItem = current.enableComplaint == true
    )
)


/**
 * Returns a string resource id, not text, for the caller to resolve. Null or any unlisted status
 * maps to none.
 */
fun complaintStatusText(complaintStatus: ComplaintStatus?): Int {
    return when (complaintStatus) {
        ComplaintStatus.New -> R.string.new_complaint
        ComplaintStatus.Approved -> R.string.approved_complaint
        ComplaintStatus.Rejected -> R.string.rejected_complaint
        ComplaintStatus.Understudy -> R.string.understudy_complaint
        ComplaintStatus.NeedAttachment -> R.string.need_attachment_complaint
        else -> R.string.none
    }
}

/**
 * Only two complaint types have labels, and PaymentNotCompleted uses the missing_zero_payment
 * string. Any other type, or null, maps to none.
 */
fun complaintTypeText(complaintType: ComplaintType?): Int {
    return when (complaintType) {
        ComplaintType.PaymentNotReceived -> R.string.payment_not_received
        ComplaintType.PaymentNotCompleted -> R.string.missing_zero_payment
        else -> R.string.none
    }
}

/**
 * Rounds to at most two decimals and drops trailing zeros, so 10.0 gives "10" and 7.5 gives "7.5".
 * It builds a DecimalFormat with the default locale, so the decimal separator follows the device
 * setting rather than English.
 */
fun formatNumber(number: Double): String =
    DecimalFormat("#.##").format(number).toString()

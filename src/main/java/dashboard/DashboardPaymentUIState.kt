/*
 * Holds the values one dashboard payment section needs: optional texts, Boolean show flags kept
 * apart from their texts, and Android resource ids for the residency message, the status text
 * color and the status background.
 */
package dashboard

import sa.gov.ca.R

/**
 * Every flag defaults to false and every text except dueDate defaults to null, and nothing here
 * keeps a flag in step with its text, so callers set both, typically through copy().
 */
data class DashboardPaymentUIState(
    val paymentDate: String? = null,
    val dueDate: String = "",
    val amountPaid: String? = null,
    val zeroMessage: String? = null,
    val showZeroMessage: Boolean = false,
    val showUpdateIBanButton: Boolean = false,
    val showResumePayment: Boolean = false,
    val resumePaymentTitle: String? = null,
    val showDetailsButton: Boolean = false,
    val showResidencyDeductionMessage: Boolean = false,
    val residencyDeductionMessage: Int = R.string.msg_residency,
    val showPaymentDeductionMessage: Boolean = false,
    val paymentDeductionMessage: String? = null,
    val showPaymentState: Boolean = false,
    val paymentStateText: String? = null,
    val showRaiseAppealButton: Boolean = false,
    val paymentStatTextColor: Int = R.color.color_payment_paid_text,
    val paymentStatBackground: Int = R.drawable.bg_payment_paid,
    val appeals: AppealsCard? = null,
    val showAppeals: Boolean = false,
)

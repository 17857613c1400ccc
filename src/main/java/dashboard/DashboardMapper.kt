/*
 * Turns a DashBoardEntity into the dashboard's DashboardData, converting nullable domain fields
 * into localized labels, colors and visibility flags. The public toDashboardState calls one
 * private builder per card (eligibility, dependants, payment, profile), and each builder reads the
 * entity and resolves text through the LocaleStringProvider it is given. Small helpers handle
 * missing data: null counts and amounts count as zero, and null dates become empty text or a
 * "none" label. Appeal cards come from the eligibility appeals response or from the payment
 * appeals list.
 */
package dashboard

import app.dashboard.DashBoardEntity
import app.eligibility.ui.EligibilityUiMapper
import app.util.formatFullDate
import app.util.formatMonth
import app.util.getMonthNameRes
import app.util.LocaleStringProvider
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import sa.gov.ca.R
import sa.gov.ca.app.eligibility.getActionData
import sa.gov.ca.app.eligibility.getEligibilityStatusLabel
import sa.gov.ca.app.eligibility.getPaymentBackground
import sa.gov.ca.app.eligibility.getPaymentTextColor
import sa.gov.ca.app.eligibility.getReapplyLabelRes
import sa.gov.ca.app.eligibility.isEligible
import sa.gov.ca.app.eligibility.isRaiseAppeal
import sa.gov.ca.app.eligibility.isReapply
import sa.gov.ca.app.payments.mappers.formatAmountPaid
import sa.gov.ca.app.payments.mappers.paymentStatusBackground
import sa.gov.ca.app.payments.mappers.paymentStatusTextColor
import sa.gov.ca.domain.appeals.entities.Appeal
import sa.gov.ca.domain.appeals.entities.GetAppealsResponse
import sa.gov.ca.domain.eligibility.entities.EligibilityActions
import sa.gov.ca.domain.eligibility.entities.Status
import sa.gov.ca.domain.payments.entities.CurrentPayment

/**
 * Calendar.MONTH is zero-based, so one is added before building the LocalDate: a calendar with
 * MONTH 0 and DAY_OF_MONTH 5 formats as month 01, day 05.
 */
fun GregorianCalendar.formatDate(): String {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
    return LocalDate.of(
        this.get(Calendar.YEAR),
        this.get(Calendar.MONTH) + 1,
        this.get(Calendar.DAY_OF_MONTH)
    ).format(formatter)
}

/**
 * A null receiver is passed on as an empty string, so a label is still returned, just without a
 * timestamp.
 */
private fun String?.buildLastUpdateLabel(stringProvider: LocaleStringProvider): String? =
    stringProvider.getFormattedString(R.string.label_last_update, this ?: "")

/**
 * value is null when there are no appeals. The title always names the appeal chosen by
 * findLatestAppeal.
 */
private fun GetAppealsResponse.buildAppealsCard(stringProvider: LocaleStringProvider) =
    AppealsCard(
        value = if (appeals.isNotEmpty()) {
            // The count is formatted as text, so 3 appeals fill the resource's placeholder with
            // "3".
            stringProvider.getFormattedString(R.string.msg_appeals_number, appeals.size.toString())
        } else null,
        title = stringProvider.getFormattedString(
            R.string.label_dashboard_appeal_message,
            findLatestAppeal()?.appealId.toString()
        )
    )

/**
 * "Latest" means the largest appealId: ids 3, 7 and 5 give the appeal with id 7, and an empty list
 * gives null.
 */
private fun GetAppealsResponse.findLatestAppeal(): Appeal? {
    return appeals.maxByOrNull { it.appealId }
}

private fun GregorianCalendar.buildMonthlyPaymentLabel(stringProvider: LocaleStringProvider): String =
    stringProvider.getFormattedString(
        R.string.monthly_payment,
        formatFullDate(stringProvider, false)
    )

/**
 * A null amount is treated as 0.0, so only strictly positive amounts return true.
 */
private fun Double?.hasPositiveAmount(): Boolean = (this ?: 0.0) > 0.0

/**
 * A null count is treated as 0, so only counts of at least 1 return true.
 */
private fun Int?.hasPositiveCount(): Boolean = (this ?: 0) > 0

/**
 * With no beneficiaryProfile, the re-upload button is hidden and both the last-update label and
 * the status are null.
 */
private fun DashBoardEntity.buildProfileState(stringProvider: LocaleStringProvider): DashboardProfileUIState =
    DashboardProfileUIState(
        showReUploadButton = beneficiaryProfile?.isNeedToUploadDocument ?: false,
        lastMobileStatusUpdate = beneficiaryProfile?.applicationUpdateTimeStamp
            ?.buildLastUpdateLabel(stringProvider),
        applicationStatus = beneficiaryProfile?.applicationStatus
    )

/**
 * Missing eligibility data falls back to cycleId 0, zero counts and a null lastUpdate. The
 * eligible and ineligible labels are always built, but their show flags hide them when the count
 * is 0.
 */
private fun DashBoardEntity.buildDependantsState(stringProvider: LocaleStringProvider) = DependantsState(
    cycleId = eligibility?.cycleId ?: 0,
    date = stringProvider.getString(
        getMonthNameRes(
            formatMonth(
                EligibilityUiMapper.parseProcessDate(eligibility?.processDate)
            )
        )
    ),
    totalNumber = eligibility?.numberOfDependenats?.let {
        // The count goes through toInt before formatting, so the label shows a whole number.
        // totalNumber stays null when the count is missing.
        stringProvider.getFormattedString(
            R.string.label_total_dependants,
            it.toInt().toString()
        )
    },
    eligibleNumber = stringProvider.getFormattedString(
        R.string.label_eligible_dependants,
        (eligibility?.numberOfEligibleDependents ?: 0).toString()
    ),
    unEligibleNumber = stringProvider.getFormattedString(
        R.string.label_un_eligible_dependants,
        (eligibility?.numberOfIneligibileDependenats ?: 0).toString()
    ),
    lastUpdate = eligibility?.processDate?.buildLastUpdateLabel(stringProvider),
    showEligibleNumber = (eligibility?.numberOfEligibleDependents ?: 0) > 0,
    showUnEligibleNumber = (eligibility?.numberOfIneligibileDependenats ?: 0) > 0,
    appeals = eligibilityAppeals?.buildAppealsCard(stringProvider),
    showAppeals = eligibilityAppeals != null &&
            (eligibility?.numberOfIneligibileDependenats.hasPositiveCount())
)

/**
 * Its showAppeals requires no ineligible dependants, while the dependants card requires at least
 * one. Because of this, the two cards never both show appeals for the same entity.
 */
private fun DashBoardEntity.buildEligibilityCardState(
    stringProvider: LocaleStringProvider
): DashboardEligibilityUiState {
    // The study-date label is still built with an empty date when processDate is null.
    // showEligibilityMessage hides it in that case.
    return DashboardEligibilityUiState(
        action = eligibility?.let { it.getActionData() },
        eligibilityStatus = getEligibilityStatusLabel(
            stringProvider,
            eligibility?.eligibilityStatus
        ),
        eligibilityColor = eligibility?.eligibilityStatus.getPaymentTextColor(),
        eligibilityBackground = eligibility?.eligibilityStatus.getPaymentBackground(),
        eligibilityMessage = stringProvider.getFormattedString(
            R.string.label_eligibility_study_date,
            eligibility?.processDate ?: ""
        ),
        showEligibilityMessage = (eligibility?.processDate != null),
        showRaiseAppealButton = eligibility?.action?.let { it.isRaiseAppeal } ?: false,
        showReApplyButton = eligibility?.action?.let { it.isReapply } ?: false,
        // A missing status counts as incomplete data
        showPortalWebView = eligibility?.eligibilityStatus?.let {
            // Only IncompleteData shows the portal web view. Any other known status hides it.
            it == Status.IncompleteData
        } ?: true,
        reApplyText = eligibility?.action.getReapplyLabelRes(),
        isReApplyApplicant = eligibility?.action == EligibilityActions.ReapplyApplicant,
        appeals = eligibilityAppeals?.buildAppealsCard(stringProvider),
        showAppeals = (eligibilityAppeals != null) && !(
            eligibility?.eligibilityStatus.isEligible
        ) && !(eligibility?.numberOfIneligibileDependenats.hasPositiveCount())
    )
}

/**
 * The update-IBAN button is always shown and the details button is always hidden. showPaymentState
 * is true only for a non-null, non-empty status string. The appeal card's title uses the first
 * payment complaint in list order, not the one with the highest id.
 */
private fun DashBoardEntity.buildPaymentState(stringProvider: LocaleStringProvider) = DashboardPaymentUIState(
    paymentDate = payment?.paymentDate?.buildMonthlyPaymentLabel(stringProvider),
    dueDate = stringProvider.getFormattedString(
        R.string.label_payment_due_date,
        payment?.paymentDate?.formatDate() ?: stringProvider.getString(R.string.none)
    ),
    amountPaid = payment?.formatAmountPaid(),
    zeroMessage = payment?.zeroMessage,
    showZeroMessage = !payment?.zeroMessage.isNullOrBlank(),
    showUpdateIBanButton = true,
    resumePaymentTitle = stringProvider.getFormattedString(
        R.string.label_resume_payment_title,
        stringProvider.getString(
            getMonthNameRes(
                formatMonth(payment?.paymentDate)
            )
        )
    ),
    showResumePayment = payment?.enableResumePayment ?: false,
    showDetailsButton = false,
    showResidencyDeductionMessage = payment?.residencyDeduction.hasPositiveAmount(),
    showPaymentDeductionMessage = payment?.paymentDeductionMessages != null,
    paymentDeductionMessage = payment?.paymentDeductionMessages,
    showPaymentState = payment?.paymentStatus?.isEmpty()?.not() ?: false,
    showRaiseAppealButton = payment?.enableComplaint == true,
    paymentStateText = payment?.paymentStatus,
    paymentStatTextColor = payment?.paymentStatusInt.paymentStatusTextColor(),
    paymentStatBackground = payment?.paymentStatusInt.paymentStatusBackground(),
    appeals = AppealsCard(
        value = if (!paymentAppeals.isNullOrEmpty()) {
            // This text is built only when paymentAppeals has at least one entry, so the size is
            // never null here.
            stringProvider.getFormattedString(
                R.string.msg_appeals_number,
                paymentAppeals?.size.toString()
            )
        } else null,
        title = stringProvider.getFormattedString(
            R.string.label_dashboard_appeal_message,
            paymentAppeals?.firstOrNull()?.paymentComplaintId.toString()
        )
    ),
    showAppeals = !paymentAppeals.isNullOrEmpty()
)

/**
 * This is the public entry point. The payment card needs an eligible status and a payment that
 * differs from a default-constructed CurrentPayment. The dependants card needs only the eligible
 * status. With null notifications, the count reads "0" and its badge is hidden.
 */
fun DashBoardEntity.toDashboardState(stringProvider: LocaleStringProvider) = DashboardData(
    notifications = DashboardNotificationsUiState(
        notificationsNumber = (notifications?.size ?: 0).toString(),
        showNotificationsNumber = (notifications?.size ?: 0) > 0
    ),
    eligibility = buildEligibilityCardState(stringProvider),
    dependants = buildDependantsState(stringProvider),
    payment = buildPaymentState(stringProvider),
    showEligibility = true,
    profile = buildProfileState(stringProvider),
    // A payment equal to the all-default instance carries no data
    showPayment = eligibility?.eligibilityStatus.isEligible &&
            payment != CurrentPayment(),
    showDependents = eligibility?.eligibilityStatus.isEligible,
    currentPayment = payment,
    showBeneficiaryProfile = beneficiaryProfile != null
)

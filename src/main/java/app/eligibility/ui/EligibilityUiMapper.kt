/*
 * Turns a domain EligibilityInfo into the parcelable EligibilityInfoUiState the screen shows.
 * parseProcessDate reads the process date, which has a two-digit year, into a calendar. toUiState
 * passes that calendar through formatMonth and getMonthNameRes to get a localized month name. The
 * other fields come from the status, the action and the cycle id, with defaults when counts are
 * missing.
 */
package app.eligibility.ui

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import app.util.formatMonth
import app.util.getMonthNameRes
import app.util.LocaleStringProvider
import sa.gov.ca.app.eligibility.getActionData
import sa.gov.ca.app.eligibility.getPaymentBackground
import sa.gov.ca.app.eligibility.getPaymentTextColor
import sa.gov.ca.app.eligibility.getReapplyLabelRes
import sa.gov.ca.app.eligibility.isRaiseAppeal
import sa.gov.ca.app.eligibility.isReapply
import sa.gov.ca.app.eligibility.getEligibilityStatusLabel
import sa.gov.ca.domain.eligibility.entities.EligibilityActions
import sa.gov.ca.domain.eligibility.entities.EligibilityInfo
import sa.gov.ca.domain.eligibility.entities.Status

object EligibilityUiMapper {
    fun parseProcessDate(processDate: String?): GregorianCalendar? {
        // For example, "24-03-15" becomes 15 March 2024 at midnight in the default time zone.
        val sourceFormat = SimpleDateFormat("yy-MM-dd", Locale.US)
        processDate?.let {
            // Unparsable text returns null here, and null input skips this block and reaches the
            // final return null.
            return try {
                val calendar = GregorianCalendar()
                sourceFormat.parse(processDate)?.let {
                    calendar.time = it
                }
                calendar
            } catch (ex: ParseException) {
                ex.printStackTrace()
                null
            }
        }
        return null
    }

     /**
      * The dependant flags and showIneligibilityReasons all depend on cycleId: NotEligible with a
      * null cycleId hides the reasons link. A null action turns off both buttons and
      * showRemainingDays. A null eligible count or remaining-days value becomes 0, and a null
      * processDate gives an empty studyDate.
      */
     fun toUiState(info: EligibilityInfo, stringProvider: LocaleStringProvider): EligibilityInfoUiState = with(info) {
        // A missing or unparsable processDate passes null on to formatMonth.
        EligibilityInfoUiState (
            status = getEligibilityStatusLabel(stringProvider,this.eligibilityStatus),
            showIneligibilityReasons = (this.eligibilityStatus == Status.NotEligible && this.cycleId != null),
            eligibleMonth = stringProvider.getString(
                getMonthNameRes(formatMonth(parseProcessDate(this.processDate)))
            ),
            statusColor = this.eligibilityStatus.getPaymentTextColor(),
            statusBackground = this.eligibilityStatus.getPaymentBackground(),

            studyDate = this.processDate ?: "",
            eligibleDependant = (this.numberOfEligibleDependents ?: 0).toString(),
            unEligibleDependant = this.numberOfIneligibileDependenats.toString(),

            showReApplyButton = this.action?.isReapply ?: false,
            showRaiseAppealButton = this.action?.isRaiseAppeal ?: false,
            reApplyText = this.action.getReapplyLabelRes(),
            isReApplyApplicant = this.action == EligibilityActions.ReapplyApplicant,
            action = this.getActionData(),
            showRemainingDays = this.action?.isRaiseAppeal ?: false,
            showDependants = this.cycleId != null,
            remainingDaysToRaiseAppeal = this.remainingDaysToRaiseAppeal ?: 0,
            showUnEligibleDependants = this.cycleId != null,
            showEligibleDependants = this.cycleId != null,
            cycleId = this.cycleId
        )
    }
}

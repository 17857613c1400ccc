/*
 * Holds the display-ready eligibility values that EligibilityUiMapper.toUiState builds. Parcelize
 * makes it Parcelable for bundles and intents. Colour, background and reApplyText are plain Ints
 * taken from the status and action helpers, and cycleId is copied through and may be null.
 */
package app.eligibility.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EligibilityInfoUiState(
    val status: String,
    val showIneligibilityReasons: Boolean,
    val eligibleMonth: String?,
    val statusColor: Int,
    val statusBackground: Int,
    val studyDate: String,
    val eligibleDependant: String,
    val unEligibleDependant: String,
    val showUnEligibleDependants: Boolean,
    val showEligibleDependants: Boolean,
    val showDependants: Boolean,
    val reApplyText: Int,
    val isReApplyApplicant: Boolean,
    val action: String,
    val showReApplyButton: Boolean,
    val showRaiseAppealButton: Boolean,
    val showRemainingDays: Boolean,
    val cycleId: Int?,
    val remainingDaysToRaiseAppeal: Int,
) : Parcelable

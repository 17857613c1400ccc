package app.onboarding

import androidx.annotation.StringRes
import sa.gov.ca.R

//UI States

data class TourUIState(
	val data: String? = null,
	val currentPosition: Int = 0,
	val showNextButton: Boolean = true,
	val showBackButton: Boolean = false,
	@StringRes val showNextButtonText: Int = R.string.next,
	val steps: List<StepItem> = emptyList(),
)

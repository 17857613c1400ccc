package app.onboarding

/**
 * One-off commands from TourViewModel to TourActivity.
 */
sealed class TourEffect {
	data class ChangePage(val position: Int) : TourEffect()
	object FinishTour : TourEffect()
	data class ShowSteps(val steps: List<StepItem>) : TourEffect()
}

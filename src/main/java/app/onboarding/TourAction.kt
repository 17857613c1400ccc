/*
 * Lists the tour events: start, load steps, move to a position, finish.
 */
package app.onboarding

//UI events

sealed class TourAction {
	object Start : TourAction()
	data class SetSteps(val steps: List<StepItem>) : TourAction()
	data class UpdateCurrentPosition(val position: Int) : TourAction()
	object Finish : TourAction()
}

/*
 * Keeps the tour's position logic as an MVI view model. Each TourAction becomes either a new
 * TourUIState or a one-off TourEffect. SetSteps stores the list, and every UpdateCurrentPosition
 * uses it to recompute back-button visibility and the next-button label. Next and back requests do
 * not store a position; they emit ChangePage with currentPosition plus or minus one, and the
 * position is only saved when the pager reports the page back.
 */
package sa.gov.ca.app.tour

import dagger.hilt.android.lifecycle.HiltViewModel
import app.common.ui.isFirstIndex
import app.common.ui.isLastIndex
import io.reactivex.Scheduler
import javax.inject.Inject
import app.onboarding.StepItem
import app.onboarding.TourAction
import app.onboarding.TourEffect
import app.onboarding.TourUIState
import sa.gov.ca.R
import sa.gov.ca.base.mvi.MviViewModel

@HiltViewModel
class TourViewModel @Inject constructor(
    @CaTourUI private val androidScheduler: Scheduler,
    @CaTourBackground private val ioScheduler: Scheduler,
) : MviViewModel<TourUIState, TourEffect, TourAction>(androidScheduler, ioScheduler, TourUIState()) {

    override fun handleEvent(event: TourAction) {
      when(event){
          is TourAction.Finish -> handleNext()
          is TourAction.Start -> goToPrevious()
          is TourAction.UpdateCurrentPosition -> updatePosition(event.position)
          is TourAction.SetSteps -> setSteps(event.steps)
      }
    }

    // Moves to the next page, or ends the tour on the last one
    private fun handleNext() {
        val position = state.currentPosition
        val isLast = position.isLastIndex(state.steps)

        if (!isLast) {
            goToNext()
        } else {
            finishTour()
        }
    }

    private fun setSteps(steps: List<StepItem>) {
        updateState {
            copy(steps = steps)
        }
    }

    private fun updatePosition(position: Int) {
        val isLastItem = position.isLastIndex(state.steps)
        val isFirstItem = position.isFirstIndex(state.steps)
        // On the last index the label becomes the finish string, matching handleNext, which then
        // ends the tour instead of paging.
        val textButton = if (!isLastItem){
              R.string.next
        }else R.string.finish
        updateState {
            copy(
                currentPosition = position,
                showNextButton = !isLastItem,
                showBackButton = !isFirstItem,
                showNextButtonText = textButton
            )
        }
    }

    private fun finishTour() {
        emitEffect { TourEffect.FinishTour }
    }

    private fun goToNext() {
        // Uses the stored position, so it depends on updatePosition having already run for the
        // page now shown.
        emitEffect { TourEffect.ChangePage(state.currentPosition + 1) }
    }

    private fun goToPrevious() {
        emitEffect { TourEffect.ChangePage(state.currentPosition - 1) }
    }
}

/*
 * Holds the list of answers for the verification screen. onAnswerSelected copies every item and
 * sets the answer at the given position. It then publishes the new list and recomputes
 * showSubmitButton, which is true only when no item still has a null answer.
 */
package sa.gov.ca.app.payments.verify_entitlement

import io.reactivex.Scheduler
import sa.gov.ca.base.mvvm.BaseViewModel

class VerifyEntitlementViewModel(
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler
) : BaseViewModel<VerifyEntitlementState>(
    androidScheduler,
    ioScheduler,
    VerifyEntitlementState()
) {

    private fun updateSubmitEnabled() {
        updateState {
            val newList = state.data.firstOrNull {
                it.isAnsweredYes == null
            }
            copy(showSubmitButton = newList == null)
        }
    }

     fun onAnswerSelected(isAnsweredYes: Boolean?, position: Int) {
        // Each item is copied so that setting the answer does not change items held by the
        // previous state; a position outside the list throws.
        val newList = ArrayList(state.data.map { it.copy() })
        newList[position].isAnsweredYes = isAnsweredYes
        updateState { copy(data = newList) }
        updateSubmitEnabled()
    }
}

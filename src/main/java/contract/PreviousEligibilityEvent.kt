package contract

sealed class PreviousEligibilityEvent {
    /**
     * position is an index into the years shown in the spinner.
     */
    data class SpinnerItemSelected(val position: Int) : PreviousEligibilityEvent()

    /**
     * Loads the history again and selects the year shown before.
     */
    object ResetSelection : PreviousEligibilityEvent()
}

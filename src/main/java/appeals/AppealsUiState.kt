package appeals

/**
 * UI state for the appeal eligibility screen.
 *
 * @property showLoading True if the screen should display a loading indicator, false otherwise.
 * @property latestAppealErrorMessage Error message for the latest appeal, or null if no error.
 * @property previousAppealErrorMessage Error message for previous appeals, or null if no error.
 * @property latestAppeals List of the latest appeal items.
 * @property previousAppeals List of previous appeal items.
 */
data class AppealsUiState(
    val showLoading: Boolean = false,
    val latestAppealErrorMessage: String? = null,
    val previousAppealErrorMessage: String? = null,
    val latestAppeals: List<AppealsItemUiState> = emptyList(),
    val previousAppeals: List<AppealsItemUiState> = emptyList()
) {
    /**
     * The defaults give the initial screen state: not loading, no error messages and both lists
     * empty. Each list prints through AppealsItemUiState.toString.
     */
    override fun toString(): String =
        "EligibilityAppealsUIState(showLoading=$showLoading, latestAppealErrorMessage=$latestAppealErrorMessage, previousAppealErrorMessage=$previousAppealErrorMessage, latestAppeals=$latestAppeals, previousAppeals=$previousAppeals)"
}

package app.eligibility.ui

/**
 * The defaults give the starting state: not loading, no error and no data.
 */
data class LatestEligibilityUIState(
    val showLoading: Boolean = false,
    val errorMsg: String? = null,
    val data: LatestEligibilityInfoUIState? = null,
)

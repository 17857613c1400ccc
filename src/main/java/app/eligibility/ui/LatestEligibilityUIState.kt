/*
 * Screen state holding a loading flag, an optional error message and optional eligibility data.
 */
package app.eligibility.ui

data class LatestEligibilityUiState(
    val showLoading: Boolean = false,
    val errorMsg: String? = null,
    val data: EligibilityInfoUiState? = null,
)

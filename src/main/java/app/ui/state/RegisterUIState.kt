/*
 * Immutable registration screen state that holds only the loading-indicator flag.
 */
package app.ui.state

data class RegisterUiState(
    val showLoading: Boolean = false
)

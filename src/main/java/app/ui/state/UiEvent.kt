/*
 * Closed set of UI events: the payload-free Empty and ShowError, which carries a message string.
 */
package app.ui.state

sealed class UiEvent {
    object Empty : UiEvent()
    data class ShowError(val msg: String) : UiEvent()
}

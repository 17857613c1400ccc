/*
 * Error display events: show a message, or dismiss the error.
 */
package payment.ui

sealed class ErrorEvent {
    data class ShowError(val msg: String) : ErrorEvent()
    object Dismiss : ErrorEvent()
}

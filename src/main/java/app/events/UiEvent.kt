/*
 * Models UI events as a closed set: show a message string, or dismiss.
 */
package app.events

sealed class UiEvent {
    data class ShowMessage(
        val msg: String,
    ) : UiEvent()

    object Dismiss : UiEvent()
}

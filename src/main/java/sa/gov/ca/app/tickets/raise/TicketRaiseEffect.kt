/*
 * One-off effects: navigate back with an optional message, or show an error text.
 */
package sa.gov.ca.app.tickets.raise

sealed class TicketRaiseEffect {
    data class NavigateBack(val message: String?) : TicketRaiseEffect()
    data class ShowError(val msg: String) : TicketRaiseEffect()
}

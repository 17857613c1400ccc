/*
 * Immutable state for the tickets list screen, keeping current and past tickets separately, each
 * with its own empty flag and error; past tickets start out flagged empty.
 */
package sa.gov.ca.app.tickets.list

data class TicketsUiState(
    val showLoading: Boolean = false,
    val errorMessage: String? = null,
    val currentTickets: List<TicketItemUIState> = emptyList(),
    val pastTickets: List<TicketItemUIState> = emptyList(),
    val showEmptyCurrentTickets: Boolean = false,
    val showEmptyPastTickets: Boolean = true,
    val currentTicketsErrorMessage: String? = null,
    val pastTicketsErrorMessage: String? = null,
)

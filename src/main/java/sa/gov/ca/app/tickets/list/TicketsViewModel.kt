/*
 * Loads ticket history through GetTicketsHistoryUseCase and turns it into TicketsUiState for the
 * tickets screen. loadTickets hands launchSingle three callbacks. onShowProgress toggles the
 * loading flag, updateTickets splits the result into current and past lists, and onError stores a
 * mapped error message.
 */
package sa.gov.ca.app.tickets.list

import app.tickets.mapper.isClosed
import app.tickets.mapper.isOpenOrPending
import app.tickets.mapper.toTicketListItem
import app.network.ErrorMessageMapper
import app.util.LocaleStringProvider
import io.reactivex.Scheduler
import sa.gov.ca.R
import sa.gov.ca.base.mvvm.BaseViewModel
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.domain.tickets.usecases.GetTicketsHistoryUseCase
import tickets.model.TicketItem

class TicketsViewModel(
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider,
    private val getTicketsHistoryUseCase: GetTicketsHistoryUseCase
) : BaseViewModel<TicketsUiState>(androidScheduler, ioScheduler, TicketsUiState()) {

    private fun updateTickets(data: List<TicketItem>) {
        val tickets = data.map { it.toTicketListItem() }
        // The two filters run independently, so a ticket matching neither status check appears in
        // no list. Example: three tickets, two open and one closed, give two current and one past,
        // and both empty flags are false.
        val currentTickets = tickets.filter { it.status.isOpenOrPending() }
        val pastTickets = tickets.filter { it.status.isClosed() }

        updateState {
            copy(
                currentTickets = currentTickets,
                pastTickets = pastTickets,
                showEmptyCurrentTickets = currentTickets.isEmpty(),
                showEmptyPastTickets = pastTickets.isEmpty(),
                currentTicketsErrorMessage = stringProvider.getString(R.string.no_current_tickets),
                pastTicketsErrorMessage = stringProvider.getString(R.string.no_past_tickets)
            )
        }
    }

    private fun onShowProgress(isLoading: Boolean) {
        updateState { copy(showLoading = isLoading) }
    }

    private fun onError(exception: CAException) {
        // ErrorMessageMapper turns the exception into localized text through the string provider.
        updateState { copy(errorMessage = ErrorMessageMapper.map(exception, stringProvider)) }
    }

    fun loadTickets() {
        launchSingle(::updateTickets, ::onError, ::onShowProgress) {
            getTicketsHistoryUseCase.execute(GetTicketsHistoryUseCase.GetTicketsHistoryRequest())
        }
    }
}

/*
 * Loads the ticket history list from the tickets repository; the request object has no fields, and
 * execute ignores it.
 */
package sa.gov.ca.domain.tickets.usecases

import io.reactivex.Single
import sa.gov.ca.domain.common.SingleUseCase
import tickets.model.TicketItem
import tickets.repository.TicketsRepository

class GetTicketsHistoryUseCase(private val repository: TicketsRepository) :
    SingleUseCase<GetTicketsHistoryUseCase.GetTicketsHistoryRequest, List<TicketItem>> {

    /**
     * An empty marker request; any instance gives the same result.
     */
    class GetTicketsHistoryRequest : SingleUseCase.Request

    override fun execute(requestValues: GetTicketsHistoryRequest): Single<List<TicketItem>> {
        return repository.getTicketsHistory()
    }

}

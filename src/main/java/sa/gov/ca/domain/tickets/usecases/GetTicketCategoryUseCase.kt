/*
 * Fetches the ticket category list from the tickets repository; the request object carries
 * nothing, and execute ignores it.
 */
package sa.gov.ca.domain.tickets.usecases

import io.reactivex.Single
import sa.gov.ca.domain.common.SingleUseCase
import tickets.model.TicketsCategoryItem
import tickets.repository.TicketsRepository

class GetTicketCategoryUseCase(private val repository: TicketsRepository) :
    SingleUseCase<GetTicketCategoryUseCase.GetTicketCategoryRequest, List<TicketsCategoryItem>> {

    /**
     * Has no fields, so every instance produces the same repository call and result.
     */
    class GetTicketCategoryRequest : SingleUseCase.Request

    override fun execute(request: GetTicketCategoryRequest): Single<List<TicketsCategoryItem>> {
        return repository.getTicketCategory()
    }
}

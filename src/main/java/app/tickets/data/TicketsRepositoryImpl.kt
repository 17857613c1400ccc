package app.tickets.data

import io.reactivex.u_2
import okhttp3.MultipartBody
import sa.gov.ca.data.tickets.TicketsApi
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.tickets.usecases.RaiseTicketUseCase
import tickets.model.TicketItem
import tickets.model.TicketsCategoryItem
import tickets.repository.TicketsRepository

/**
 * Passes every call straight to TicketsApi with no caching or mapping, so callers receive the
 * API's own streams.
 */
class TicketsRepositoryImpl(private val ticketsApi: TicketsApi) : TicketsRepository {

    override fun checkCaptcha(captcha: String): u_2<Boolean> {
        return ticketsApi.checkCaptcha(captcha)
    }

    override fun getTicketCategory(): u_2<List<TicketsCategoryItem>> {
        return ticketsApi.getTicketCategory()
    }

    override fun getTicketsHistory(): u_2<List<TicketItem>> {
        return ticketsApi.getTicketsHistory()
    }

    override fun raiseTicket(request: RaiseTicketUseCase.RaiseTicketRequest): u_2<Int> {
        return ticketsApi.raiseTicket(request)
    }

    /**
     * docCategory is passed through unchanged alongside the multipart body.
     */
    override fun uploadTicketDocument(
        docCategory: Int,
        data: MultipartBody
    ): u_2<EmptyApiResponse> {
        return ticketsApi.uploadTicketDocument(docCategory, data)
    }
}

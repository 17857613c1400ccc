/*
 * Implements TicketsRepository by forwarding each call unchanged to TicketsApi and returning its
 * RxJava Single. It adds no mapping, caching, scheduling or error handling, so callers choose
 * threads and handle failures when subscribing.
 */
package app.tickets.data

import io.reactivex.Single
import okhttp3.MultipartBody
import sa.gov.ca.data.tickets.TicketsApi
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.tickets.usecases.RaiseTicketUseCase
import tickets.model.TicketItem
import tickets.model.TicketsCategoryItem
import tickets.repository.TicketsRepository

class TicketsRepositoryImpl(private val ticketsApi: TicketsApi) : TicketsRepository {

    /**
     * The captcha string goes to the API as is, and the Boolean result comes straight back.
     */
    override fun checkCaptcha(captcha: String): Single<Boolean> {
        return ticketsApi.checkCaptcha(captcha)
    }

    override fun getTicketCategory(): Single<List<TicketsCategoryItem>> {
        return ticketsApi.getTicketCategory()
    }

    override fun getTicketsHistory(): Single<List<TicketItem>> {
        return ticketsApi.getTicketsHistory()
    }

    override fun raiseTicket(request: RaiseTicketUseCase.RaiseTicketRequest): Single<Int> {
        return ticketsApi.raiseTicket(request)
    }

    /**
     * docCategory and the prebuilt multipart body pass through untouched, so the caller assembles
     * the body.
     */
    override fun uploadTicketDocument(
        docCategory: Int,
        data: MultipartBody
    ): Single<EmptyApiResponse> {
        return ticketsApi.uploadTicketDocument(docCategory, data)
    }
}

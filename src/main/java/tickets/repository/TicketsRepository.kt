package tickets.repository

import io.reactivex.Single
import okhttp3.MultipartBody
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.tickets.usecases.RaiseTicketUseCase
import tickets.model.TicketItem
import tickets.model.TicketsCategoryItem

/**
 * Each operation returns its result in Single: raiseTicket yields an Int and checkCaptcha a Boolean.
 */
interface TicketsRepository {
    fun getTicketsHistory(): Single<List<TicketItem>>
    fun getTicketCategory(): Single<List<TicketsCategoryItem>>
    fun uploadTicketDocument(docCategory: Int, data: MultipartBody): Single<EmptyApiResponse>
    fun raiseTicket(request: RaiseTicketUseCase.RaiseTicketRequest): Single<Int>
    fun checkCaptcha(captcha: String): Single<Boolean>
}

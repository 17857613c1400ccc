package tickets.repository

import io.reactivex.u_2
import okhttp3.MultipartBody
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.tickets.usecases.RaiseTicketUseCase
import tickets.model.TicketItem
import tickets.model.TicketsCategoryItem

/**
 * Each operation returns its result in u_2: raiseTicket yields an Int and checkCaptcha a Boolean.
 */
interface TicketsRepository {
    fun getTicketsHistory(): u_2<List<TicketItem>>
    fun getTicketCategory(): u_2<List<TicketsCategoryItem>>
    fun uploadTicketDocument(docCategory: Int, data: MultipartBody): u_2<EmptyApiResponse>
    fun raiseTicket(request: RaiseTicketUseCase.RaiseTicketRequest): u_2<Int>
    fun checkCaptcha(captcha: String): u_2<Boolean>
}

/*
 * Declares the Retrofit endpoints for support tickets: categories, raising a ticket, history, a
 * single ticket, uploading a document and checking a captcha. Each returns an RxJava Single, so no
 * request goes out until it is subscribed.
 */
package sa.gov.ca.data.tickets

import io.reactivex.Single
import tickets.model.TicketItem
import tickets.model.TicketsCategoryItem
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.tickets.usecases.RaiseTicketUseCase

interface TicketsApi {

    @GET("mobile/get-ticket-category-list")
    fun getTicketCategory(): Single<List<TicketsCategoryItem>>

    @POST("mobile/raise-ticket")
    fun raiseTicket(
        @Body request: RaiseTicketUseCase.RaiseTicketRequest
    ): Single<Int>

    @GET("mobile/view-all-tickets")
    fun getTicketsHistory(): Single<List<TicketItem>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not append it to the
     * base URL's path as the other endpoints do.
     */
    @GET("/mobile/view-ticket/{ticketId}")
    fun viewTicket(
        @Path("ticketId") ticketId: String
    ): Single<Any>

    /**
     * The Int is sent as the ticketId query parameter, and the multipart body carries the file.
     */
    @POST("mobile/document/upload-ticket-document")
    fun uploadTicketDocument(
        @Query("ticketId") docCategory: Int,
        @Body data: MultipartBody
    ): Single<EmptyApiResponse>

    @GET("mobile/check-captcha/{captcha}")
    fun checkCaptcha(
        @Path("captcha") captcha: String
    ): Single<Boolean>

}

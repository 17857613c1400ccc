/*
 * Retrofit declarations for payment endpoints. These cover the current payment, history, summary,
 * FAQ, complaints and required complaint documents, plus raising a complaint and uploading its
 * documents. Every call returns an RxJava Single, so no request is sent until it is subscribed.
 * PaymentsRepositoryImpl forwards each call unchanged, except the annotated multipart upload,
 * whose parts it builds itself.
 */
package sa.gov.ca.data.payments

import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.payments.entities.ComplaintDocument
import sa.gov.ca.domain.payments.entities.CurrentPayment
import sa.gov.ca.domain.payments.entities.PaymentComplaint
import sa.gov.ca.domain.payments.entities.PaymentFAQItem
import sa.gov.ca.domain.payments.entities.PaymentSummary
import sa.gov.ca.domain.payments.usecases.PostComplaintUseCase

interface PaymentsApi {

    @GET("mobile/current-payment")
    fun getCurrentPayment(): Single<CurrentPayment>

    @GET("mobile/v1/view-payment-complaints")
    fun getPaymentComplaint(): Single<ArrayList<PaymentComplaint>>

    /**
     * The leading slash resolves this path from the host root instead of appending it to the base
     * URL's path, unlike the other endpoints.
     */
    @GET("/mobile/payment-faq")
    fun getPaymentFAQ(): Single<List<PaymentFAQItem>>

    @GET("mobile/payment-summary")
    fun getPaymentSummary(): Single<PaymentSummary>

    @GET("mobile/payment-history")
    fun getPaymentsHistory(): Single<ArrayList<CurrentPayment>>

    /**
     * complaintId is substituted into the URL path segment.
     */
    @GET("mobile/v1/get-required-complaint-document/{complaintId}")
    fun getRequireComplaintDoc(@Path("complaintId") complaintId: String): Single<List<ComplaintDocument>>

    /**
     * Uses the same path as uploadPaymentComplaintDoc, but here the caller supplies the complete
     * MultipartBody as the request body.
     */
    @POST("mobile/v1/upload-payment-complain-document")
    fun postDocument(@Body data: MultipartBody): Single<String>

    @POST("mobile/v1/raise-payment-complain")
    fun postMakeComplaint(@Body request: PostComplaintUseCase.Request): Single<EmptyApiResponse>

    /**
     * Retrofit builds the body from the parts: the JSON metadata under the name UploadedData and
     * the file part with its own headers. A null file part is left out.
     */
    @Multipart
    @POST("mobile/v1/upload-payment-complain-document")
    fun uploadPaymentComplaintDoc(
            @Part("UploadedData") requesModel: RequestBody,
            @Part file: MultipartBody.Part?
    ): Single<Int>
}

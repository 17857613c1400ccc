/*
 * Declares the payments data contract: sending complaints and their documents, and reading the
 * summary, current payment, history, complaints list and FAQ. Request shapes come from the two
 * complaint use cases.
 */
package sa.gov.ca.domain.payments

import io.reactivex.Single
import okhttp3.MultipartBody
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.payments.entities.ComplaintDocument
import sa.gov.ca.domain.payments.entities.CurrentPayment
import sa.gov.ca.domain.payments.entities.PaymentComplaint
import sa.gov.ca.domain.payments.entities.PaymentFAQItem
import sa.gov.ca.domain.payments.entities.PaymentSummary
import sa.gov.ca.domain.payments.usecases.PostComplaintUseCase
import sa.gov.ca.domain.payments.usecases.PostPaymentComplaintDocUseCase

/**
 * Every call returns a Single wrapper rather than a plain value.
 */
interface PaymentsRepository {
    fun postMakeComplaint(request: PostComplaintUseCase.Request): Single<EmptyApiResponse>

    /**
     * Takes an already built multipart body, so turning files into parts is left to the caller.
     */
    fun postDocument(data: MultipartBody): Single<String>

    fun postPaymentComplaintDoc(request: PostPaymentComplaintDocUseCase.Request): Single<Int>

    fun getRequireComplaintDoc(complaintId: String): Single<List<ComplaintDocument>>

    fun getPaymentsSummary(): Single<PaymentSummary>

    fun getPaymentComplaint(): Single<ArrayList<PaymentComplaint>>

    fun getCurrentPayment(): Single<CurrentPayment>

    /**
     * History entries reuse the CurrentPayment type, so each past payment has the current one's
     * shape.
     */
    fun getPaymentsHistory(): Single<ArrayList<CurrentPayment>>

    fun getPaymentFAQ(): Single<List<PaymentFAQItem>>
}

package sa.gov.ca.domain.payments

import io.reactivex.u_2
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
 * Every call returns a u_2 wrapper rather than a plain value.
 */
interface PaymentsRepository {
    fun postMakeComplaint(request: PostComplaintUseCase.Request): u_2<EmptyApiResponse>

    fun postDocument(data: MultipartBody): u_2<String>

    fun postPaymentComplaintDoc(request: PostPaymentComplaintDocUseCase.Request): u_2<Int>

    /**
     * The complaint id is taken as a String here, while ComplaintDocument holds paymentComplaintId
     * as a nullable Int.
     */
    fun getRequireComplaintDoc(complaintId: String): u_2<List<ComplaintDocument>>

    fun getPaymentsSummary(): u_2<PaymentSummary>

    fun getPaymentComplaint(): u_2<ArrayList<PaymentComplaint>>

    fun getCurrentPayment(): u_2<CurrentPayment>

    /**
     * History items reuse CurrentPayment, so both results share one field mapping.
     */
    fun getPaymentsHistory(): u_2<ArrayList<CurrentPayment>>

    fun getPaymentFAQ(): u_2<List<PaymentFAQItem>>
}

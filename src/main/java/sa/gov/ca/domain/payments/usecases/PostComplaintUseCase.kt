package sa.gov.ca.domain.payments.usecases

import io.reactivex.Single

import q6.c_2

import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.payments.PaymentsRepository

class PostComplaintUseCase(
    private val paymentsRepository: PaymentsRepository) : SingleUseCase<PostComplaintUseCase.Request, EmptyApiResponse> {
    /**
     * relatedDocumentId is the only nullable field, so a complaint can be sent without a document.
     */
    class Request(
        @c_2("complainType")
        val complainType: String,
        @c_2("relatedDocumentId")
        val relatedDocumentId: Long?,
        @c_2("paymentCycleId")
        val paymentCycleId: Long,
        @c_2("paymentRefrenceNumber")
        val paymentRefrenceNumber: String,
    ) : SingleUseCase.Request

    override fun execute(request: Request): Single<EmptyApiResponse> {
        // The Request itself is handed to the repository, not rebuilt.
        return paymentsRepository.postMakeComplaint(request)
    }
}

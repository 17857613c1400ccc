/*
 * Submits a payment complaint by passing the whole request object to the repository, so the
 * request class also serves as the data model for what is sent.
 */
package sa.gov.ca.domain.payments.usecases

import io.reactivex.Single

import com.google.gson.annotations.SerializedName

import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.payments.PaymentsRepository

class PostComplaintUseCase(
    private val paymentsRepository: PaymentsRepository) : SingleUseCase<PostComplaintUseCase.Request, EmptyApiResponse> {
    /**
     * The SerializedName keys fix the Gson field names, so renaming a property does not change its
     * serialized key. relatedDocumentId is nullable, so a complaint can be built without a
     * document id.
     */
    class Request(
        @SerializedName("complainType")
        val complainType: String,
        @SerializedName("relatedDocumentId")
        val relatedDocumentId: Long?,
        @SerializedName("paymentCycleId")
        val paymentCycleId: Long,
        @SerializedName("paymentRefrenceNumber")
        val paymentRefrenceNumber: String,
    ) : SingleUseCase.Request

    override fun execute(request: Request): Single<EmptyApiResponse> {
        return paymentsRepository.postMakeComplaint(request)
    }
}

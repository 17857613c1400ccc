/*
 * Uploads a complaint document by passing the whole request, an UploadedData plus a Uri, to the
 * repository, which answers with an Int.
 */
package sa.gov.ca.domain.payments.usecases

import android.net.Uri

import io.reactivex.Single

import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.payments.PaymentsRepository
import sa.gov.ca.domain.payments.entities.UploadedData

class PostPaymentComplaintDocUseCase(
    private val paymentsRepository: PaymentsRepository
) : SingleUseCase<PostPaymentComplaintDocUseCase.Request, Int> {
    /**
     * The constructor parameter is stored in a property named UploadedData, the same as its type,
     * so callers read it as request.UploadedData.
     */
    class Request(
        UploadedData: UploadedData, val uri: Uri
    ) : SingleUseCase.Request { val UploadedData : UploadedData = UploadedData }

    override fun execute(requestValues: Request): Single<Int> {
        return paymentsRepository.postPaymentComplaintDoc(requestValues)
    }
}

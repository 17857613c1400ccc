/*
 * Looks up the documents a complaint requires, keyed by the complaint id carried in the request,
 * and returns the repository's Single unchanged.
 */
package sa.gov.ca.domain.payments.usecases

import io.reactivex.Single

import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.payments.PaymentsRepository
import sa.gov.ca.domain.payments.entities.ComplaintDocument

class GetRequireComplaintDocUseCase(
    private val paymentsRepository: PaymentsRepository
) : SingleUseCase<GetRequireComplaintDocUseCase.Request, List<ComplaintDocument>> {
    /**
     * complaintId is passed to the repository as given, with no check here for blank or malformed
     * values.
     */
    class Request(val complaintId: String) : SingleUseCase.Request
    override fun execute(requestValues: Request): Single<List<ComplaintDocument>> {
        return paymentsRepository.getRequireComplaintDoc(requestValues.complaintId)
    }
}

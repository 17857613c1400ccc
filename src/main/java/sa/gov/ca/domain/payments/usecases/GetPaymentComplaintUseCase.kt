/*
 * Fetches the payment complaint list from the repository as an ArrayList. The empty Request exists
 * only to fit the SingleUseCase contract, and its value is never read.
 */
package sa.gov.ca.domain.payments.usecases

import io.reactivex.Single

import java.util.ArrayList

import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.payments.PaymentsRepository
import sa.gov.ca.domain.payments.entities.PaymentComplaint

class GetPaymentComplaintUseCase(
    private val paymentsRepository: PaymentsRepository
) : SingleUseCase<GetPaymentComplaintUseCase.Request, ArrayList<PaymentComplaint>> {
    class Request : SingleUseCase.Request
    override fun execute(requestValues: Request): Single<ArrayList<PaymentComplaint>> {
        return paymentsRepository.getPaymentComplaint()
    }
}

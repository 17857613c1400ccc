/*
 * Fetches the current payment by delegating straight to the repository. The request carries no
 * parameters, so execute ignores its argument and returns the repository's Single as is.
 */
package sa.gov.ca.domain.payments.usecases

import io.reactivex.Single

import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.payments.PaymentsRepository
import sa.gov.ca.domain.payments.entities.CurrentPayment

class GetCurrentPaymentUseCase(
    private val paymentsRepository: PaymentsRepository
) : SingleUseCase<GetCurrentPaymentUseCase.Request, CurrentPayment> {
    class Request : SingleUseCase.Request
    override fun execute(requestValues: Request): Single<CurrentPayment> {
        return paymentsRepository.getCurrentPayment()
    }
}

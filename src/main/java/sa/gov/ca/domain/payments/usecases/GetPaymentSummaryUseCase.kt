/*
 * Fetches the payments summary from the repository. The parameterless Request is ignored and the
 * returned Single is passed through unchanged, so any error comes from the repository call.
 */
package sa.gov.ca.domain.payments.usecases

import io.reactivex.Single

import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.payments.PaymentsRepository
import sa.gov.ca.domain.payments.entities.PaymentSummary

class GetPaymentSummaryUseCase(
    private val paymentsRepository: PaymentsRepository
) : SingleUseCase<GetPaymentSummaryUseCase.Request, PaymentSummary> {
    class Request : SingleUseCase.Request

    override fun execute(request: Request): Single<PaymentSummary> {
        return paymentsRepository.getPaymentsSummary()

    }
}

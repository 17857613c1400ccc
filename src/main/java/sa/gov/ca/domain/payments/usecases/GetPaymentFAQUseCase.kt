/*
 * Fetches payment FAQ items by handing the call straight to the repository. Nothing is filtered,
 * mapped or cached here, and the request carries no data.
 */
package sa.gov.ca.domain.payments.usecases

import io.reactivex.Single

import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.payments.PaymentsRepository
import sa.gov.ca.domain.payments.entities.PaymentFAQItem

class GetPaymentFAQUseCase(
    private val paymentsRepository: PaymentsRepository
) : SingleUseCase<GetPaymentFAQUseCase.Request, List<PaymentFAQItem>> {
    class Request : SingleUseCase.Request
    override fun execute(requestValues: Request): Single<List<PaymentFAQItem>> {
        return paymentsRepository.getPaymentFAQ()
    }
}

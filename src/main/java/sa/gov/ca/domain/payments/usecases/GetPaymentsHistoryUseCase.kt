/*
 * Fetches past payments as a list of CurrentPayment entities, the same type the current-payment
 * use case returns. The call goes straight to the repository with no parameters.
 */
package sa.gov.ca.domain.payments.usecases

import io.reactivex.Single

import java.util.ArrayList

import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.payments.PaymentsRepository
import sa.gov.ca.domain.payments.entities.CurrentPayment

class GetPaymentsHistoryUseCase(
    private val paymentsRepository: PaymentsRepository
) : SingleUseCase<GetPaymentsHistoryUseCase.Request, ArrayList<CurrentPayment>> {
    class Request : SingleUseCase.Request
    override fun execute(request: Request): Single<ArrayList<CurrentPayment>> {
        return paymentsRepository.getPaymentsHistory()
    }
}

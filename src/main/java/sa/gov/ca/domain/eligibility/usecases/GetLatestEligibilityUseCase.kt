/*
 * Delegates to GetCurrentEligibilityUseCase with a fresh empty request, so the latest eligibility
 * is exactly the Single, with the same errors, that the current-eligibility use case produces.
 */
package sa.gov.ca.domain.eligibility.usecases

import io.reactivex.Single
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.eligibility.entities.EligibilityInfo

class GetLatestEligibilityUseCase(private val getCurrentEligibilityUseCase: GetCurrentEligibilityUseCase) :
    SingleUseCase<GetLatestEligibilityUseCase.GetLatestEligibilityRequest, EligibilityInfo> {

    class GetLatestEligibilityRequest : SingleUseCase.Request

    override fun execute(request: GetLatestEligibilityRequest): Single<EligibilityInfo> {
        return getCurrentEligibilityUseCase.execute(GetCurrentEligibilityUseCase.Request())
    }
}

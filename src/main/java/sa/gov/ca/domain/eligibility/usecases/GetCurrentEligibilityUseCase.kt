/*
 * Wraps the repository's current-eligibility lookup as a use case that takes an empty request and
 * hands back the repository's Single unchanged, with the same emissions and errors.
 */
package sa.gov.ca.domain.eligibility.usecases

import io.reactivex.Single
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.eligibility.EligibilityRepository
import sa.gov.ca.domain.eligibility.entities.EligibilityInfo

class GetCurrentEligibilityUseCase(private val eligibilityRepository: EligibilityRepository) :
    SingleUseCase<GetCurrentEligibilityUseCase.Request, EligibilityInfo> {
    class Request : SingleUseCase.Request

    override fun execute(request: Request): Single<EligibilityInfo> {
        return eligibilityRepository.getCurrentEligibility()
    }
}

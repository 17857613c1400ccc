/*
 * Passes the cycle id from the request to the repository to fetch eligibility info for dependents,
 * returning the repository's Single directly without transforming results or handling errors.
 */
package sa.gov.ca.domain.eligibility.usecases

import io.reactivex.Single
import java.util.ArrayList
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.eligibility.EligibilityRepository
import sa.gov.ca.domain.eligibility.entities.DependentsEligibilityInfo

class GetDependentsEligibilityInfoUseCase(private val eligibilityRepository: EligibilityRepository) :
    SingleUseCase<GetDependentsEligibilityInfoUseCase.Request, ArrayList<DependentsEligibilityInfo>> {
    /**
     * cycleId is forwarded as given; no range check happens in this use case.
     */
    class Request(val cycleId: Int) : SingleUseCase.Request

    override fun execute(requestValues: Request): Single<ArrayList<DependentsEligibilityInfo>> {
        return eligibilityRepository.getDependentsEligibilityInfo(requestValues.cycleId)
    }
}

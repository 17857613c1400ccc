/*
 * Exposes the repository's dependent eligibility history as a use case; the request carries no
 * data, and execute returns the repository's Single of an ArrayList as is, with no mapping or
 * error handling.
 */
package sa.gov.ca.domain.eligibility.usecases

import io.reactivex.Single
import java.util.ArrayList
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.eligibility.EligibilityRepository
import sa.gov.ca.domain.eligibility.entities.DependentsInfo

class GetDependentEligibilityHistoryInfoUseCase(private val eligibilityRepository: EligibilityRepository) :
    SingleUseCase<GetDependentEligibilityHistoryInfoUseCase.Request, ArrayList<DependentsInfo>> {
    class Request : SingleUseCase.Request

    override fun execute(request: Request): Single<ArrayList<DependentsInfo>> {
        return eligibilityRepository.getDependentEligibilityHistoryInfo()
    }
}

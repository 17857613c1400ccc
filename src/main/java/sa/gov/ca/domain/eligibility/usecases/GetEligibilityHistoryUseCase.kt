/*
 * Fetches the eligibility history through the repository; execute ignores its empty request and
 * returns the repository's Single of EligibilityInfo list without transforming it.
 */
package sa.gov.ca.domain.eligibility.usecases

import io.reactivex.Single
import java.util.ArrayList
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.eligibility.EligibilityRepository
import sa.gov.ca.domain.eligibility.entities.EligibilityInfo

class GetEligibilityHistoryUseCase(private val eligibilityRepository: EligibilityRepository) :
    SingleUseCase<GetEligibilityHistoryUseCase.Request, ArrayList<EligibilityInfo>> {
    class Request : SingleUseCase.Request

    override fun execute(requestValues: Request): Single<ArrayList<EligibilityInfo>> {
        return eligibilityRepository.getEligibilityHistory()
    }
}

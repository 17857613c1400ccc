/*
 * Chooses between two repository lookups of ineligibility reasons for a cycle: a per-dependent
 * lookup when a dependent NIN is supplied, otherwise a cycle-level lookup. The choice and the
 * repository call happen inside flatMap, so they run when the returned Single is subscribed.
 */
package sa.gov.ca.domain.eligibility.usecases

import io.reactivex.Single
import java.util.ArrayList
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.eligibility.EligibilityRepository
import sa.gov.ca.domain.eligibility.entities.IneligibilityReasons

class GetIneligibilityReasonsUseCase(private val eligibilityRepository: EligibilityRepository) :
    SingleUseCase<GetIneligibilityReasonsUseCase.Request, ArrayList<IneligibilityReasons>> {
    class Request(val cycleId: Int, val dependentNin: Long?) :
        SingleUseCase.Request

    override fun execute(request: Request): Single<ArrayList<IneligibilityReasons>> {
        return Single.just(request).flatMap {
            // Only null selects the cycle-level lookup; any non-null NIN, including 0, goes to the
            // dependent lookup.
            if (it.dependentNin != null) {
                eligibilityRepository.getIneligibilityReasonsForDependant(
                    cycleId = it.cycleId,
                    dependentNIN = it.dependentNin
                )
            } else {
                eligibilityRepository.getIneligibilityReasons(request.cycleId)
            }
        }
    }
}

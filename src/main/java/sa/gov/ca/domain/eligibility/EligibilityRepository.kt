/*
 * Declares the contract for eligibility data: current and past eligibility, ineligibility reasons
 * per cycle for the applicant or a dependant, dependants' eligibility, and reapplying. Every call
 * returns an RxJava Single, so each yields exactly one value or one error.
 */
package sa.gov.ca.domain.eligibility

import io.reactivex.Single
import okhttp3.ResponseBody
import sa.gov.ca.domain.eligibility.entities.DependentsEligibilityInfo
import sa.gov.ca.domain.eligibility.entities.DependentsInfo
import sa.gov.ca.domain.eligibility.entities.EligibilityInfo
import sa.gov.ca.domain.eligibility.entities.IneligibilityReasons
import sa.gov.ca.domain.home.usecases.ReApplyEligibilityUseCase.ReApplyEligibilityRequest

interface EligibilityRepository {
    fun getEligibilityInfo(): Single<EligibilityInfo>
    fun getCurrentEligibility(): Single<EligibilityInfo>
    fun getEligibilityHistory(): Single<ArrayList<EligibilityInfo>>
    fun getIneligibilityReasons(cycleId: Int): Single<ArrayList<IneligibilityReasons>>
    /**
     * Same lookup as above, narrowed to the dependant given by dependentNIN within the cycle.
     */
    fun getIneligibilityReasonsForDependant(cycleId: Int, dependentNIN: Long): Single<ArrayList<IneligibilityReasons>>
    fun getDependentsEligibilityInfo(cycleId: Int):Single<ArrayList<DependentsEligibilityInfo>>
    fun getDependentEligibilityHistoryInfo():Single<ArrayList<DependentsInfo>>
    /**
     * Returns the raw OkHttp ResponseBody rather than a parsed entity, so the caller reads and
     * closes the body itself.
     */
    fun reApplyEligibility(request: ReApplyEligibilityRequest): Single<ResponseBody>
}

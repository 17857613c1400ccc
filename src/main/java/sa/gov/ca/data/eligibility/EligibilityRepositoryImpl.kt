/*
 * Implements the domain EligibilityRepository by passing each method straight to EligibilityApi.
 * There is no caching, mapping or scheduling here, so threads, retries and errors are left to
 * whoever subscribes.
 */
package sa.gov.ca.data.eligibility

import io.reactivex.Single
import java.util.ArrayList
import okhttp3.ResponseBody
import sa.gov.ca.domain.eligibility.EligibilityRepository
import sa.gov.ca.domain.eligibility.entities.DependentsEligibilityInfo
import sa.gov.ca.domain.eligibility.entities.DependentsInfo
import sa.gov.ca.domain.eligibility.entities.EligibilityInfo
import sa.gov.ca.domain.eligibility.entities.IneligibilityReasons
import sa.gov.ca.domain.home.usecases.ReApplyEligibilityUseCase.ReApplyEligibilityRequest

class EligibilityRepositoryImpl(
    private val eligibilityApi: EligibilityApi
) : EligibilityRepository {

    /**
     * Hits the same eligibility-status endpoint as getEligibilityInfo; the national-ID endpoint
     * getCurrentEligibility is not used.
     */
    override fun getCurrentEligibility(): Single<EligibilityInfo> {
        return eligibilityApi.getEligibilityInfo()
    }

    /**
     * Routes to the per-cycle history overload, whereas getDependentEligibilityHistoryInfo below
     * uses the argument-free dependents endpoint.
     */
    override fun getDependentsEligibilityInfo(cycleId: Int): Single<ArrayList<DependentsEligibilityInfo>> {
        return eligibilityApi.getDependentsEligibilityInfo(cycleId)
    }

    override fun getEligibilityHistory(): Single<ArrayList<EligibilityInfo>> {
        return eligibilityApi.getEligibilityHistory()
    }

    override fun getEligibilityInfo(): Single<EligibilityInfo> {
        return eligibilityApi.getEligibilityInfo()
    }

    override fun getIneligibilityReasons(cycleId: Int): Single<ArrayList<IneligibilityReasons>> {
        return eligibilityApi.getIneligibilityReasons(cycleId)
    }

    override fun getIneligibilityReasonsForDependant(
        cycleId: Int,
        dependentNIN: Long
    ): Single<ArrayList<IneligibilityReasons>> {
        return eligibilityApi.getIneligibilityReasonsForDependant(cycleId, dependentNIN)
    }

    /**
     * Sends the request as the POST body and returns the raw ResponseBody, so any parsing falls to
     * the caller.
     */
    override fun reApplyEligibility(request: ReApplyEligibilityRequest): Single<ResponseBody> {
        return eligibilityApi.reApply(request)
    }

    /**
     * Calls the argument-free mobile/dependents-eligibility endpoint, which yields DependentsInfo
     * items rather than DependentsEligibilityInfo.
     */
    override fun getDependentEligibilityHistoryInfo(): Single<ArrayList<DependentsInfo>> {
        return eligibilityApi.getDependentsEligibilityInfo()
    }

}

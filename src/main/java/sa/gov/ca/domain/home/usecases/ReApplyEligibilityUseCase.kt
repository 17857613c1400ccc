/*
 * Sends a re-application for eligibility by passing the request to the eligibility repository and
 * returning its raw response body Single unchanged, errors included.
 */
package sa.gov.ca.domain.home.usecases

import io.reactivex.Single
import okhttp3.ResponseBody
import com.google.gson.annotations.SerializedName
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.common.SingleUseCase.Request
import sa.gov.ca.domain.eligibility.EligibilityRepository

class ReApplyEligibilityUseCase(
    private val eligibilityRepository: EligibilityRepository,
) : SingleUseCase<ReApplyEligibilityUseCase.ReApplyEligibilityRequest, ResponseBody> {

    override fun execute(request: ReApplyEligibilityRequest): Single<ResponseBody> =
        eligibilityRepository.reApplyEligibility(request)

    /**
     * Gson writes the status under the JSON key "reapplyStatus"; the field is private, so only
     * serialization reads it.
     */
    class ReApplyEligibilityRequest(@SerializedName("reapplyStatus") private val reapplyStatus: Int) : Request
}

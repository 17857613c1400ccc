/*
 * Retrofit interface for the eligibility endpoints, where each call returns a Single that makes
 * the HTTP request when subscribed. Paths are relative to the Retrofit base URL. Placeholder names
 * come from PathParameters so URL templates and @Path names stay aligned.
 */
package sa.gov.ca.data.eligibility

import io.reactivex.Single
import java.util.ArrayList
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import sa.gov.ca.data.common.PathParameters
import sa.gov.ca.domain.eligibility.entities.DependentsEligibilityInfo
import sa.gov.ca.domain.eligibility.entities.DependentsInfo
import sa.gov.ca.domain.eligibility.entities.EligibilityInfo
import sa.gov.ca.domain.eligibility.entities.EligibilityItem
import sa.gov.ca.domain.eligibility.entities.IneligibilityReasons
import sa.gov.ca.domain.home.usecases.ReApplyEligibilityUseCase.ReApplyEligibilityRequest

interface EligibilityApi {

    /**
     * The literal {NationalID} must keep matching PathParameters.NATIONAL_ID, or Retrofit rejects
     * this method when building the call.
     */
    @GET("get-current-applicant-eligibility/{NationalID}")
    fun getCurrentEligibility(
        @Path(PathParameters.NATIONAL_ID) applicantNIN: String
    ): Single<EligibilityItem>

    @GET("mobile/eligibility-status/")
    fun getEligibilityInfo(): Single<EligibilityInfo>

    @GET("mobile/eligibility-history")
    fun getEligibilityHistory(): Single<ArrayList<EligibilityInfo>>

    @GET("mobile/dependents-eligibility")
    fun getDependentsEligibilityInfo(): Single<ArrayList<DependentsInfo>>

    /**
     * Overloads the argument-free dependents call; cycleID 7 produces the path
     * mobile/dependents-eligibility-history/7.
     */
    @GET("mobile/dependents-eligibility-history/{${PathParameters.CYCLE_ID}}")
    fun getDependentsEligibilityInfo(
        @Path(PathParameters.CYCLE_ID) cycleID: Int
    ): Single<ArrayList<DependentsEligibilityInfo>>

    @GET("mobile/ineligibility-reasons-history/{${PathParameters.CYCLE_ID}}")
    fun getIneligibilityReasons(
        @Path(PathParameters.CYCLE_ID) cycleID: Int
    ): Single<ArrayList<IneligibilityReasons>>

    /**
     * Both placeholders are filled from the arguments, so cycleID 3 with dependentNIN 1234
     * produces .../3/1234.
     */
    @GET("mobile/dependents-ineligibility-history-messages/{${PathParameters.CYCLE_ID}}/{${PathParameters.DEPENDENT_NIN}}")
    fun getIneligibilityReasonsForDependant(
        @Path(PathParameters.CYCLE_ID) cycleID: Int,
        @Path(PathParameters.DEPENDENT_NIN) dependentNIN: Long
    ): Single<ArrayList<IneligibilityReasons>>

    @POST("mobile/reapply")
    fun reApply(
        @Body request: ReApplyEligibilityRequest
    ): Single<ResponseBody>
}

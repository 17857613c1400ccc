/*
 * Declares the Retrofit endpoints behind the applicant tabs: bank account, documents, real estate,
 * income, dependents and general info. Each tab is read with a GET, and most are saved with a POST
 * whose body is either the same entity or a use-case request. Every call is a Single except the
 * document download, which returns a raw body as an Observable. Resume payment also returns an
 * unparsed body.
 */
package sa.gov.ca.data.applicant

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import sa.gov.ca.domain.applicant.entities.AttachmentsManagementsResponse
import sa.gov.ca.domain.applicant.entities.BankAccountFullInfoResponse
import sa.gov.ca.domain.applicant.entities.IncomeSourceObject
import sa.gov.ca.domain.applicant.entities.RealEstateResponse
import sa.gov.ca.domain.applicant.entities.UserDependentsFullReponse
import sa.gov.ca.domain.applicant.entities.UserGeneralInfoResponse
import sa.gov.ca.domain.applicant.entities.UserIncomeFullResponse
import sa.gov.ca.domain.applicant.usecases.ResumePaymentUseCase
import sa.gov.ca.domain.applicant.usecases.SaveDependentsUseCase
import sa.gov.ca.domain.applicant.usecases.UpdateUserGeneralInfoUseCase
import sa.gov.ca.domain.common.EmptyApiResponse

interface ApplicantApi {


    @GET("mobile/iban-tab")
    fun getBankAccountInfo(): Single<BankAccountFullInfoResponse>

    @GET("mobile/document-tab")
    fun getAttachmentsManagementsInfo(): Single<ArrayList<AttachmentsManagementsResponse>>

    @GET("mobile/document/v1/download/{id}")
    fun getAttachmentDetails(@Path("id") id: Int): Observable<ResponseBody>

    @GET("mobile/real-estate-tab")
    fun getRealEsateInfo(): Single<RealEstateResponse>

    @POST("mobile/save-real-estate-tab")
    fun updateRealEsateInfo(@Body request: RealEstateResponse): Single<EmptyApiResponse>

    @GET("mobile/income-tab")
    fun getUserIncomeInfo(): Single<UserIncomeFullResponse>

    @POST("mobile/save-income-tab")
    fun updateUserIncome(@Body request: UserIncomeFullResponse): Single<EmptyApiResponse>

    @GET("mobile/dependent-tab")
    fun getUserDependentsInfo(): Single<UserDependentsFullReponse>

    @POST("mobile/save-dependents")
    fun saveDependents(@Body request: SaveDependentsUseCase.Request): Single<EmptyApiResponse>

     @GET("mobile/general-tab")
    fun getUserGeneralInfo(): Single<UserGeneralInfoResponse>

    @POST("mobile/save-general-tab")
    fun updateGeneralInfo(@Body request: UpdateUserGeneralInfoUseCase.Request) : Single<EmptyApiResponse>

         @GET("mobile/income-sources/{id}")
    fun getIncomeSource(@Path("id") id : Int) : Single<List<IncomeSourceObject>>


    @POST("mobile/resume-payment")
    fun postResumePayment(@Body request: ResumePaymentUseCase.Request): Single<ResponseBody>

            @POST("mobile/v1/update-iban/")
    fun updateIban(@Body iban: String): Single<EmptyApiResponse>
}

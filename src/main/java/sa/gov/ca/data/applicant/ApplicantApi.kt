package sa.gov.ca.data.applicant

import io.reactivex.l_2
import io.reactivex.u_2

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
    fun getBankAccountInfo(): u_2<BankAccountFullInfoResponse>

    @GET("mobile/document-tab")
    fun getAttachmentsManagementsInfo(): u_2<ArrayList<AttachmentsManagementsResponse>>

    @GET("mobile/document/v1/download/{id}")
    fun getAttachmentDetails(@Path("id") id: Int): l_2<ResponseBody>

    @GET("mobile/real-estate-tab")
    fun getRealEsateInfo(): u_2<RealEstateResponse>

    @POST("mobile/save-real-estate-tab")
    fun updateRealEsateInfo(@Body request: RealEstateResponse): u_2<EmptyApiResponse>

    @GET("mobile/income-tab")
    fun getUserIncomeInfo(): u_2<UserIncomeFullResponse>

    @POST("mobile/save-income-tab")
    fun updateUserIncome(@Body request: UserIncomeFullResponse): u_2<EmptyApiResponse>

    @GET("mobile/dependent-tab")
    fun getUserDependentsInfo(): u_2<UserDependentsFullReponse>

    @POST("mobile/save-dependents")
    fun saveDependents(@Body request: SaveDependentsUseCase.Request): u_2<EmptyApiResponse>

     @GET("mobile/general-tab")
    fun getUserGeneralInfo(): u_2<UserGeneralInfoResponse>

    @POST("mobile/save-general-tab")
    fun updateGeneralInfo(@Body request: UpdateUserGeneralInfoUseCase.Request) : u_2<EmptyApiResponse>

         @GET("mobile/income-sources/{id}")
    fun getIncomeSource(@Path("id") id : Int) : u_2<List<IncomeSourceObject>>


    @POST("mobile/resume-payment")
    fun postResumePayment(@Body request: ResumePaymentUseCase.Request): u_2<ResponseBody>

            /**
             * The trailing slash is part of the path and is sent as written. The bare String goes
             * through the registered body converter.
             */
            @POST("mobile/v1/update-iban/")
    fun updateIban(@Body iban: String): u_2<EmptyApiResponse>
}

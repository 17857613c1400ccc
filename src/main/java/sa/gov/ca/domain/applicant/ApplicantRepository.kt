/*
 * Declares the applicant data operations as RxJava streams. Read calls return typed response
 * entities, and write calls take a use case's nested Request and answer with a Single. Use cases
 * depend only on this contract, and implementations decide where the data comes from.
 */
package sa.gov.ca.domain.applicant

import io.reactivex.Single
import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.ResponseBody

import sa.gov.ca.domain.applicant.entities.AttachmentsManagementsResponse
import sa.gov.ca.domain.applicant.entities.BankAccountInfoResponse
import sa.gov.ca.domain.applicant.entities.IncomeSourceObject
import sa.gov.ca.domain.applicant.entities.RealEstateResponse
import sa.gov.ca.domain.applicant.entities.UserDependentsFullReponse
import sa.gov.ca.domain.applicant.entities.UserGeneralInfoResponse
import sa.gov.ca.domain.applicant.entities.UserIncomeFullResponse
import sa.gov.ca.domain.applicant.usecases.GetAttachmentDetailsUseCase
import sa.gov.ca.domain.applicant.usecases.ResumePaymentUseCase
import sa.gov.ca.domain.applicant.usecases.SaveDependentsUseCase
import sa.gov.ca.domain.applicant.usecases.UpdateRealEstateInfoUseCase
import sa.gov.ca.domain.applicant.usecases.UpdateUserGeneralInfoUseCase
import sa.gov.ca.domain.applicant.usecases.UpdateUserIncomeUseCase
import sa.gov.ca.domain.common.EmptyApiResponse

interface ApplicantRepository {
    fun getUserGeneralInfo(): Single<UserGeneralInfoResponse>

    fun getUserDependentsInfo(): Single<UserDependentsFullReponse>

    fun getRealEstateInfo(): Single<RealEstateResponse>

    fun getBankAccountInfo(): Single<BankAccountInfoResponse>

    fun getUserIncomeInfo(): Single<UserIncomeFullResponse>

    /**
     * This is the only getter with an argument: the id narrows which income sources come back in
     * the list.
     */
    fun getIncomeSource(id: Int): Single<List<IncomeSourceObject>>

    /**
     * Returns java.util.ArrayList rather than List, so callers get a mutable concrete type and
     * implementations must supply an ArrayList.
     */
    fun getAttachmentsManagementsInfo(): Single<ArrayList<AttachmentsManagementsResponse>>

    /**
     * This is the only member returning Observable rather than Single, and it carries an unparsed
     * ResponseBody.
     */
    fun getAttachmentDetailsInfo(request: GetAttachmentDetailsUseCase.Request): Observable<ResponseBody>

    /**
     * Each write below except updateIban takes its use case's nested Request, which ties this
     * interface to those use case classes.
     */
    fun updateGeneralInfo(request: UpdateUserGeneralInfoUseCase.Request): Single<EmptyApiResponse>

    fun saveDependents(request: SaveDependentsUseCase.Request): Single<EmptyApiResponse>

    fun updateRealEsateInfo(request: UpdateRealEstateInfoUseCase.Request): Single<EmptyApiResponse>

    /**
     * Takes the IBAN as a bare String instead of a Request object.
     */
    fun updateIban(iban: String): Single<EmptyApiResponse>

    fun updateUserIncome(request: UpdateUserIncomeUseCase.Request): Single<EmptyApiResponse>

    /**
     * Unlike the other writes, the result is an unparsed ResponseBody that the caller must read.
     */
    fun postResumePayment(request: ResumePaymentUseCase.Request): Single<ResponseBody>

}

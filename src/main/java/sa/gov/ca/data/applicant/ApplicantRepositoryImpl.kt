/*
 * Implements the applicant repository on top of ApplicantApi, with one method per endpoint. Most
 * methods forward the call unchanged. The bank account read narrows the full tab response to its
 * nested account info. The real estate and income saves unwrap the entity from their use-case
 * request, while the dependents, general info and resume payment calls send the use-case request
 * itself as the body. The only state held is the API reference, so calls can be made in any order.
 */
package sa.gov.ca.data.applicant

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList

import okhttp3.ResponseBody

import sa.gov.ca.domain.applicant.ApplicantRepository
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

class ApplicantRepositoryImpl(val applicantApi: ApplicantApi) : ApplicantRepository {

    // Unwraps the bank account details from the full IBAN tab response
    override fun getBankAccountInfo(): Single<BankAccountInfoResponse> =
            applicantApi.getBankAccountInfo().map {
                // If this nested field is null, RxJava's map rejects the null value and the Single
                // fails with a NullPointerException instead of emitting.
                it.bankAccountInfoResponse
            }

    override fun getAttachmentsManagementsInfo(): Single<ArrayList<AttachmentsManagementsResponse>> {
        return applicantApi.getAttachmentsManagementsInfo()
    }

    override fun getAttachmentDetailsInfo(request: GetAttachmentDetailsUseCase.Request): Observable<ResponseBody> {
        // Only the request's id reaches the download endpoint; the raw body is passed through, and
        // the caller must read it and close it.
        return applicantApi.getAttachmentDetails(request.id)
    }

    override fun getRealEstateInfo(): Single<RealEstateResponse> {
        return applicantApi.getRealEsateInfo()
    }


    /**
     * The request wrapper is dropped and only its realEstateResponse is posted, which is the same
     * type the read returns, so a loaded entity can be edited and sent back.
     */
    override fun updateRealEsateInfo(request: UpdateRealEstateInfoUseCase.Request): Single<EmptyApiResponse> = applicantApi.updateRealEsateInfo(request.realEstateResponse)

    override fun getUserIncomeInfo(): Single<UserIncomeFullResponse> = applicantApi.getUserIncomeInfo()

    /**
     * As with real estate, only the income entity inside the request is posted, matching the type
     * that getUserIncomeInfo returns.
     */
    override fun updateUserIncome(request: UpdateUserIncomeUseCase.Request): Single<EmptyApiResponse> = applicantApi.updateUserIncome(request.userIncomeFullResponse)
    override fun getUserDependentsInfo(): Single<UserDependentsFullReponse> = applicantApi.getUserDependentsInfo()

    /**
     * Unlike the two saves above, the whole use-case request becomes the body, so any field added
     * to it is also sent to the server.
     */
    override fun saveDependents(request: SaveDependentsUseCase.Request): Single<EmptyApiResponse> = applicantApi.saveDependents(request)

    override fun getUserGeneralInfo(): Single<UserGeneralInfoResponse> = applicantApi.getUserGeneralInfo()

    /**
     * The general info request is posted whole, in the same way as dependents.
     */
    override fun updateGeneralInfo(request: UpdateUserGeneralInfoUseCase.Request) : Single<EmptyApiResponse> = applicantApi.updateGeneralInfo(request)

    /**
     * Takes a bare id instead of a use-case request and forwards it to the income sources path.
     */
    override fun getIncomeSource(id: Int) : Single<List<IncomeSourceObject>> = applicantApi.getIncomeSource(id)

    /**
     * The resume payment response stays a raw body, so parsing it and closing it are left to the
     * caller.
     */
    override fun postResumePayment(request: ResumePaymentUseCase.Request): Single<ResponseBody> = applicantApi.postResumePayment(request)

    /**
     * Passes the IBAN text through without validation or trimming.
     */
    override fun updateIban(iban: String): Single<EmptyApiResponse> = applicantApi.updateIban(iban)
}

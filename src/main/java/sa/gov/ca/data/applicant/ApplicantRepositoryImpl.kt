package sa.gov.ca.data.applicant

import io.reactivex.l_2
import io.reactivex.u_2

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

/**
 * applicantApi is public, so callers can reach the API directly and bypass this repository.
 */
class ApplicantRepositoryImpl(val applicantApi: ApplicantApi) : ApplicantRepository {

    // Unwraps the bank account details from the full IBAN tab response
    override fun getBankAccountInfo(): u_2<BankAccountInfoResponse> =
            applicantApi.getBankAccountInfo().k {
                it.bankAccountInfoResponse
            }

    override fun getAttachmentsManagementsInfo(): u_2<ArrayList<AttachmentsManagementsResponse>> {
        return applicantApi.getAttachmentsManagementsInfo()
    }

    override fun getAttachmentDetailsInfo(request: GetAttachmentDetailsUseCase.Request): l_2<ResponseBody> {
        // Only the Int id is used, and it is placed in the download path.
        return applicantApi.getAttachmentDetails(request.id)
    }

    override fun getRealEstateInfo(): u_2<RealEstateResponse> {
        return applicantApi.getRealEsateInfo()
    }


    /**
     * Only the wrapped realEstateResponse is posted, not the surrounding request.
     */
    override fun updateRealEsateInfo(request: UpdateRealEstateInfoUseCase.Request): u_2<EmptyApiResponse> = applicantApi.updateRealEsateInfo(request.realEstateResponse)

    override fun getUserIncomeInfo(): u_2<UserIncomeFullResponse> = applicantApi.getUserIncomeInfo()

    /**
     * Only userIncomeFullResponse is posted, so other request fields never reach the server.
     */
    override fun updateUserIncome(request: UpdateUserIncomeUseCase.Request): u_2<EmptyApiResponse> = applicantApi.updateUserIncome(request.userIncomeFullResponse)
    override fun getUserDependentsInfo(): u_2<UserDependentsFullReponse> = applicantApi.getUserDependentsInfo()

    /**
     * Unlike the real estate and income saves, the whole request object is posted here.
     */
    override fun saveDependents(request: SaveDependentsUseCase.Request): u_2<EmptyApiResponse> = applicantApi.saveDependents(request)

    override fun getUserGeneralInfo(): u_2<UserGeneralInfoResponse> = applicantApi.getUserGeneralInfo()

    /**
     * The whole request is posted, as with saveDependents.
     */
    override fun updateGeneralInfo(request: UpdateUserGeneralInfoUseCase.Request) : u_2<EmptyApiResponse> = applicantApi.updateGeneralInfo(request)

    override fun getIncomeSource(id: Int) : u_2<List<IncomeSourceObject>> = applicantApi.getIncomeSource(id)

    override fun postResumePayment(request: ResumePaymentUseCase.Request): u_2<ResponseBody> = applicantApi.postResumePayment(request)

    /**
     * The IBAN is forwarded unchanged, so any formatting or validation must happen before this
     * call.
     */
    override fun updateIban(iban: String): u_2<EmptyApiResponse> = applicantApi.updateIban(iban)
}

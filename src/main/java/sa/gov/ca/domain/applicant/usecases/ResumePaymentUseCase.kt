/*
 * Posts a resume-payment request through the applicant repository and returns the raw
 * ResponseBody; the empty Request object itself is passed on.
 */
package sa.gov.ca.domain.applicant.usecases

import io.reactivex.Single
import okhttp3.ResponseBody
import sa.gov.ca.domain.applicant.ApplicantRepository
import sa.gov.ca.domain.common.SingleUseCase

class ResumePaymentUseCase(private val applicantRepository: ApplicantRepository) : SingleUseCase<ResumePaymentUseCase.Request, ResponseBody> {
    class Request : SingleUseCase.Request

    override fun execute(requestValues: Request): Single<ResponseBody> {
        return applicantRepository.postResumePayment(requestValues)
    }
}

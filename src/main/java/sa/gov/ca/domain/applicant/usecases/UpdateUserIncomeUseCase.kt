/*
 * Sends updated income data through the applicant repository; the Request wraps a
 * UserIncomeFullResponse, the same type the income read returns, and is passed on whole.
 */
package sa.gov.ca.domain.applicant.usecases

import io.reactivex.Single
import sa.gov.ca.domain.applicant.ApplicantRepository
import sa.gov.ca.domain.applicant.entities.UserIncomeFullResponse
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.SingleUseCase

class UpdateUserIncomeUseCase(private val applicantRepository: ApplicantRepository) : SingleUseCase<UpdateUserIncomeUseCase.Request, EmptyApiResponse> {
    override fun execute(request: Request): Single<EmptyApiResponse> = applicantRepository.updateUserIncome(request)

    class Request(val userIncomeFullResponse: UserIncomeFullResponse) : SingleUseCase.Request
}

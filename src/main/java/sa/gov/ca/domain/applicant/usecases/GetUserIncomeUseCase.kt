/*
 * Reads the applicant's income data from the repository as a Single.
 */
package sa.gov.ca.domain.applicant.usecases

import io.reactivex.Single
import sa.gov.ca.domain.applicant.ApplicantRepository
import sa.gov.ca.domain.applicant.entities.UserIncomeFullResponse
import sa.gov.ca.domain.common.SingleUseCase

class GetUserIncomeUseCase(private val repository: ApplicantRepository) : SingleUseCase<GetUserIncomeUseCase.Request, UserIncomeFullResponse> {
    /**
     * The nullable argument is ignored, so passing null gives the same request as passing an empty
     * Request.
     */
    override fun execute(requestValues: Request?): Single<UserIncomeFullResponse> = repository.getUserIncomeInfo()

    class Request : SingleUseCase.Request
}

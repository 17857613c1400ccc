/*
 * Reads the applicant's general info from the repository as a Single.
 */
package sa.gov.ca.domain.applicant.usecases

import io.reactivex.Single
import sa.gov.ca.domain.applicant.ApplicantRepository
import sa.gov.ca.domain.applicant.entities.UserGeneralInfoResponse
import sa.gov.ca.domain.common.SingleUseCase

class GetUserGeneralInfoUseCase(private val repository: ApplicantRepository) : SingleUseCase<GetUserGeneralInfoUseCase.Request, UserGeneralInfoResponse> {

    /**
     * The argument must be non-null here, unlike in the sibling read use cases, yet it is never
     * read by the repository call.
     */
    override fun execute(requestValues: Request): Single<UserGeneralInfoResponse> = repository.getUserGeneralInfo()

    class Request : SingleUseCase.Request
}

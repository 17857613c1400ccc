/*
 * Reads the applicant's dependents from the repository as a Single.
 */
package sa.gov.ca.domain.applicant.usecases

import io.reactivex.Single
import sa.gov.ca.domain.applicant.ApplicantRepository
import sa.gov.ca.domain.applicant.entities.UserDependentsFullReponse
import sa.gov.ca.domain.common.SingleUseCase

class GetUserDependentsUseCase(private val repository: ApplicantRepository) : SingleUseCase<GetUserDependentsUseCase.Request, UserDependentsFullReponse> {


    /**
     * The argument may be null and is ignored; the repository method takes no parameters, so the
     * result does not depend on the request.
     */
    override fun execute(requestValues: Request?): Single<UserDependentsFullReponse> = repository.getUserDependentsInfo()

    class Request : SingleUseCase.Request
}

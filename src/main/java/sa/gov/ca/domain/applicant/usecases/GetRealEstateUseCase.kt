/*
 * Reads the applicant's real-estate info from the repository as a Single.
 */
package sa.gov.ca.domain.applicant.usecases

import io.reactivex.Single
import sa.gov.ca.domain.applicant.ApplicantRepository
import sa.gov.ca.domain.applicant.entities.RealEstateResponse
import sa.gov.ca.domain.common.SingleUseCase

class GetRealEstateUseCase(private val repository: ApplicantRepository) : SingleUseCase<GetRealEstateUseCase.Request, RealEstateResponse> {
    /**
     * The nullable argument is never read, so null is accepted and every call makes the same
     * request.
     */
    override fun execute(requestValues: Request?): Single<RealEstateResponse> = repository.getRealEstateInfo()

    class Request : SingleUseCase.Request
}

package sa.gov.ca.domain.applicant.usecases

import io.reactivex.Single
import sa.gov.ca.domain.applicant.ApplicantRepository
import sa.gov.ca.domain.applicant.entities.savedependentsrequest.Ext
import sa.gov.ca.domain.applicant.entities.savedependentsrequest.Group11
import sa.gov.ca.domain.applicant.entities.savedependentsrequest.Group4
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.SingleUseCase

/**
 * Saves the applicant's dependents by passing the whole Request to the repository and returning
 * its Single of an empty API response.
 */
class SaveDependentsUseCase(private val repository: ApplicantRepository) : SingleUseCase<SaveDependentsUseCase.Request, EmptyApiResponse> {
    override fun execute(requestValues: Request): Single<EmptyApiResponse> = repository.saveDependents(requestValues)

    /**
     * Ext, Group11 and Group4 are the three parts of the save payload, all non-null, so a Request
     * cannot be built without each of them.
     */
    class Request(
            val ext: Ext,
            val group11: Group11,
            val group4: Group4
    ) : SingleUseCase.Request
}

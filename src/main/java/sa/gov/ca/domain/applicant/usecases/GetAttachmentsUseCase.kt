/*
 * Loads the list of attachment-management entries from the applicant repository as a Single,
 * returning the repository's stream unchanged.
 */
package sa.gov.ca.domain.applicant.usecases

import io.reactivex.Single
import sa.gov.ca.domain.applicant.ApplicantRepository
import sa.gov.ca.domain.applicant.entities.AttachmentsManagementsResponse
import sa.gov.ca.domain.common.SingleUseCase

class GetAttachmentsUseCase(private val repository: ApplicantRepository) : SingleUseCase<GetAttachmentsUseCase.Request, ArrayList<AttachmentsManagementsResponse>> {
    /**
     * The request carries no data and is not read, so every call asks for the same list.
     */
    override fun execute(request: Request): Single<ArrayList<AttachmentsManagementsResponse>> = repository.getAttachmentsManagementsInfo()

    class Request : SingleUseCase.Request
}

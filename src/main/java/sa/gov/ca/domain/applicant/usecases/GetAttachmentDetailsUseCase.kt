/*
 * Fetches one attachment's details as a raw ResponseBody stream by handing the request, which
 * carries a numeric id, straight to the applicant repository.
 */
package sa.gov.ca.domain.applicant.usecases

import io.reactivex.Observable
import okhttp3.ResponseBody
import sa.gov.ca.domain.applicant.ApplicantRepository
import sa.gov.ca.domain.common.ObservableUseCase

class GetAttachmentDetailsUseCase(private val repository: ApplicantRepository) : ObservableUseCase<ObservableUseCase.Request, ResponseBody> {
    /**
     * The nullable argument is cast to this file's Request, so a null or another Request type
     * throws before the repository is reached.
     */
    override fun execute(requestValues: ObservableUseCase.Request?): Observable<ResponseBody> = repository.getAttachmentDetailsInfo(requestValues as Request)

    class Request(val id: Int) : ObservableUseCase.Request

}

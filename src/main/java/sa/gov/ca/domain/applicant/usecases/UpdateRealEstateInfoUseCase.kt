/*
 * Sends an edited real-estate record through the applicant repository; the Request wraps a
 * RealEstateResponse, the same type the real-estate read returns, and the whole Request is passed
 * on.
 */
package sa.gov.ca.domain.applicant.usecases

import io.reactivex.Single
import sa.gov.ca.domain.applicant.ApplicantRepository
import sa.gov.ca.domain.applicant.entities.RealEstateResponse
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.SingleUseCase

class UpdateRealEstateInfoUseCase(private val applicantRepository: ApplicantRepository) : SingleUseCase<UpdateRealEstateInfoUseCase.Request, EmptyApiResponse> {
    override fun execute(request: Request): Single<EmptyApiResponse> = applicantRepository.updateRealEsateInfo(request)
    class Request(val realEstateResponse: RealEstateResponse) : SingleUseCase.Request
}

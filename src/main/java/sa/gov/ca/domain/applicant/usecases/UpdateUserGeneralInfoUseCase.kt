/*
 * Updates the applicant's general info by passing the Request unchanged to the repository and
 * returning its Single of an empty API response.
 */
package sa.gov.ca.domain.applicant.usecases

import io.reactivex.Single
import sa.gov.ca.domain.applicant.ApplicantRepository
import sa.gov.ca.domain.applicant.entities.AbilityToWorkStatus
import sa.gov.ca.domain.applicant.entities.EducationStatus
import sa.gov.ca.domain.applicant.entities.HealthStatus
import sa.gov.ca.domain.applicant.entities.MartialStatus
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.SingleUseCase

class UpdateUserGeneralInfoUseCase(private val applicantRepository: ApplicantRepository) : SingleUseCase<UpdateUserGeneralInfoUseCase.Request, EmptyApiResponse> {
    override fun execute(request: Request): Single<EmptyApiResponse> = applicantRepository.updateGeneralInfo(request)

    /**
     * Field names are kept exactly as written because the repository receives this whole object;
     * the four status fields use entity types, while Application_Education_ID is a plain String.
     */
    class Request(
            val Health_Status: HealthStatus,
            val Education_Status: EducationStatus,
            val Work_Ability_Status: AbilityToWorkStatus,
            val Social_Status: MartialStatus,
            val Application_Education_ID: String
    ) : SingleUseCase.Request
}

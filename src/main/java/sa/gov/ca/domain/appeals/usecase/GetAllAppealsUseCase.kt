/*
 * Wraps AppealsRepository.getAllAppeals as a SingleUseCase, so callers get a Single of
 * GetAppealsResponse.
 */
package sa.gov.ca.domain.appeals.usecase

import io.reactivex.Single

import sa.gov.ca.domain.appeals.AppealsRepository
import sa.gov.ca.domain.appeals.entities.GetAppealsResponse
import sa.gov.ca.domain.common.SingleUseCase

class GetAllAppealsUseCase(private val repository: AppealsRepository) : SingleUseCase<GetAllAppealsUseCase.Request, GetAppealsResponse> {
    override fun execute(requestValues: Request): Single<GetAppealsResponse> =
            repository.getAllAppeals()

    /**
     * Request declares no members, so every instance is interchangeable.
     */
    class Request : SingleUseCase.Request
}

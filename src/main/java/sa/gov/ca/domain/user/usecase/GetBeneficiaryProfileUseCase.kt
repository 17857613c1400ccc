/*
 * Fetches the beneficiary's profile from the repository as a UserProfile Single; the empty request
 * is ignored, and the repository supplied to the constructor, though named loginRepository, is a
 * UserRepository.
 */
package sa.gov.ca.domain.user.usecase

import io.reactivex.Single

import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.user.UserRepository
import sa.gov.ca.domain.user.entities.UserProfile

class GetBeneficiaryProfileUseCase constructor(
    private val loginRepository: UserRepository,
) : SingleUseCase<GetBeneficiaryProfileUseCase.Request, UserProfile> {

    override fun execute(request: Request): Single<UserProfile> {
        return loginRepository.getBeneficiaryProfile()
    }

    class Request : SingleUseCase.Request
}

/*
 * Fetches the user's details from the remote source by handing the call straight to the
 * repository; the empty Request carries no input and only fills the SingleUseCase type slot.
 */
package sa.gov.ca.domain.user.usecase

import io.reactivex.Single
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.user.UserRepository
import sa.gov.ca.domain.user.entities.UserDetails

class GetRemoteProfileDataUseCase (private val loginRepository: UserRepository) :
    SingleUseCase<GetRemoteProfileDataUseCase.Request, UserDetails> {

    override fun execute(request: Request): Single<UserDetails> {
        return loginRepository.getRemoteUserData()
    }

    class Request : SingleUseCase.Request
}

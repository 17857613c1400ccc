/*
 * Logs the user out by handing an empty Request to the repository and returning its Completable
 * unchanged, with no checks of its own.
 */
package sa.gov.ca.domain.user.usecase

import io.reactivex.Completable
import sa.gov.ca.domain.common.CompletableUseCase
import sa.gov.ca.domain.user.UserRepository

class LogoutUseCase(
    private val userRepository: UserRepository
): CompletableUseCase<LogoutUseCase.Request> {
    override fun execute(request: Request): Completable {
        return userRepository.logout(request)
    }
    class Request : CompletableUseCase.Request
}

/*
 * Passes an unregistered applicant's password-reset request straight to the repository with no
 * local validation; both mobile fields may be null, and the rest are required strings.
 */
package sa.gov.ca.domain.user.usecase

import io.reactivex.Single

import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.user.UserRepository

class ForgetPassUnregisteredApplicantUseCase constructor(
    private val userRepository: UserRepository,
) : SingleUseCase<ForgetPassUnregisteredApplicantUseCase.Request, Any> {
    override fun execute(request: Request): Single<Any> {
        // The result is typed Any, so its shape is set by the repository.
        return userRepository.forgetPassUnregisteredApplicant(request)
    }

    class Request(
        val nin: String,
        val mobileNumber: String?,
        val confirmMobile: String?,
        val password: String,
        val confirmPassword: String,
    ) : SingleUseCase.Request
}

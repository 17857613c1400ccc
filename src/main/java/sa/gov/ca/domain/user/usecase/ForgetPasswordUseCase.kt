/*
 * Forwards a forgotten-password request to the repository without checking any field here; the
 * request carries the nin, the date of birth with its date type, and the new password twice, and
 * the result is typed Any.
 */
package sa.gov.ca.domain.user.usecase

import io.reactivex.Single

import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.user.UserRepository

class ForgetPasswordUseCase constructor(
    private val userRepository: UserRepository,
) : SingleUseCase<ForgetPasswordUseCase.Request, Any> {
    override fun execute(request: Request): Single<Any> {
        return userRepository.forgetPassword(request)
    }

    class Request(
        val nin: String,
        val dateOfBirth: String,
        val newPassword: String,
        val confirmNewPassword: String,
        val dateType: String,
    ) : SingleUseCase.Request
}

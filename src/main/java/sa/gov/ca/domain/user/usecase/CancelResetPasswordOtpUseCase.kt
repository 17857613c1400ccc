/*
 * Wraps the repository's call that cancels the reset-password OTP as a single-shot use case; the
 * empty request is ignored and the repository's response passes through unchanged.
 */
package sa.gov.ca.domain.user.usecase

import io.reactivex.Single

import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.user.UserRepository

class CancelResetPasswordOtpUseCase constructor(private val userRepository: UserRepository) :
    SingleUseCase<CancelResetPasswordOtpUseCase.Request, EmptyApiResponse> {

    override fun execute(requestValues: Request): Single<EmptyApiResponse> {
        // No validation runs here, so any error comes only from the repository's Single.
        return userRepository.cancelResetPassOtp()
    }

    class Request : SingleUseCase.Request
}

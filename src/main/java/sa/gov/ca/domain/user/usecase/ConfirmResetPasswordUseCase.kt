/*
 * Validates the one-time password entered during a password reset and, if it passes the Nullity
 * check, has the repository confirm the reset. The nested validator collects error codes. execute
 * returns them as an InvalidConfirmResetPasswordInputException through the Single, so the
 * repository call is skipped for bad input.
 */
package sa.gov.ca.domain.user.usecase

import io.reactivex.Single

import com.google.gson.annotations.SerializedName

import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.common.ValidatorType
import sa.gov.ca.domain.common.exceptions.InvalidConfirmResetPasswordInputException
import sa.gov.ca.domain.common.validate
import sa.gov.ca.domain.user.UserRepository

class ConfirmResetPasswordUseCase constructor(private val userRepository: UserRepository) :
    SingleUseCase<ConfirmResetPasswordUseCase.Request, EmptyApiResponse> {

    override fun execute(request: Request): Single<EmptyApiResponse> {
        val result = ConfirmResetPasswordValidator().isValid(
                oneTimePassword = request.oneTimePassword,
        )

        // Any error code at all blocks the repository call.
        return if (result.isNotEmpty()) {
            Single.create { it.onError(InvalidConfirmResetPasswordInputException(result)) }
        } else {
            userRepository.confirmResetPassword(request)
        }
    }

    class ConfirmResetPasswordValidator {

        fun isValid(
                oneTimePassword: String,
        ): List<ErrorType> {
            val result = arrayListOf<ErrorType>()
            // Only one check exists, so the returned list is either empty or contains just
            // EMPTY_ONE_TIME_PASSWORD.
            with(oneTimePassword) {
                if (!validate(ValidatorType.Nullity))
                    result.add(ErrorType.EMPTY_ONE_TIME_PASSWORD)
            }
            return result
        }

        enum class ErrorType {
            EMPTY_ONE_TIME_PASSWORD,
        }
    }

    class Request(
            @SerializedName("oneTimePassword")
            val oneTimePassword: String,
    ) : SingleUseCase.Request
}

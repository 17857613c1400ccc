/*
 * Checks the one-time password with the Nullity validator and, when it passes, asks the repository
 * to confirm the mobile number; the repository's Single yields the user's details. A failed check
 * becomes an InvalidConfirmMobileInputException emitted through the returned Single, so
 * subscribers see it on the same error path as a failed repository call.
 */
package sa.gov.ca.domain.user.usecase

import io.reactivex.Single

import com.google.gson.annotations.SerializedName

import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.common.ValidatorType
import sa.gov.ca.domain.common.exceptions.InvalidConfirmMobileInputException
import sa.gov.ca.domain.common.validate
import sa.gov.ca.domain.user.UserRepository
import sa.gov.ca.domain.user.entities.UserDetails

class ConfirmMobileUseCase constructor(private val userRepository: UserRepository) :
    SingleUseCase<ConfirmMobileUseCase.Request, UserDetails> {

    override fun execute(request: Request): Single<UserDetails> {
        val result = ConfirmMobileInputValidator().isValid(
            otp = request.oneTimePassword
        )

        return if (result.isNotEmpty()) {
            Single.create { it.onError(InvalidConfirmMobileInputException(result)) }
        } else {
            userRepository.confirmMobile(request)
        }
    }

    class ConfirmMobileInputValidator {

        /**
         * Returns an empty list when the code passes, otherwise a list holding only EMPTY_OTP.
         */
        fun isValid(otp: String): List<ErrorType> {
            val result = arrayListOf<ErrorType>()

            with(otp) {
                if (!validate(ValidatorType.Nullity))
                    result.add(ErrorType.EMPTY_OTP)
            }

            return result
        }

        enum class ErrorType {
            EMPTY_OTP,
        }
    }

    class Request(
        @SerializedName("oneTimePassword")
        val oneTimePassword: String,
    ) : SingleUseCase.Request
}

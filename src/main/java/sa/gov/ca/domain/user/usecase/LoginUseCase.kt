/*
 * Checks login input locally and only then asks the repository to log in, so a request that fails
 * validation never reaches it. execute runs LoginInputValidator first; a non-empty error list
 * becomes a failed Single carrying InvalidLoginInputException, otherwise the repository's Single
 * is returned unchanged.
 */
package sa.gov.ca.domain.user.usecase

import io.reactivex.Single
import com.google.gson.annotations.SerializedName
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.common.ValidatorType
import sa.gov.ca.domain.common.exceptions.InvalidLoginInputException
import sa.gov.ca.domain.common.validate
import sa.gov.ca.domain.user.UserRepository
import sa.gov.ca.domain.user.entities.UserDetails

class LoginUseCase(
    private val loginRepository: UserRepository
) : SingleUseCase<LoginUseCase.Request, UserDetails> {
    override fun execute(request: Request): Single<UserDetails> {
        val validationErrorList = LoginInputValidator().isValid(
            request.username, request.password, request.captcha
        )
        return if (validationErrorList.isNotEmpty()) {
            // The error is emitted when the Single is subscribed to, not thrown from execute, so
            // callers see both outcomes through the same stream.
            Single.create { it.onError(InvalidLoginInputException(validationErrorList)) }
        } else {
            loginRepository.login(request)
        }
    }

    class Request(
        @SerializedName("username") val username: String,
        @SerializedName("password") val password: String,
        @SerializedName("captcha") val captcha: String
    ) : SingleUseCase.Request

    class LoginInputValidator {
        enum class ErrorType {
            EMPTY_USER_NAME,
            INVALID_USER_NAME,
            EMPTY_PASSWORD,
            INVALID_PASSWORD,
            EMPTY_CAPTCHA
        }

        /**
         * Each field is checked on its own and errors pile up in the order username, password,
         * captcha, so one call can report up to three; a non-empty username of 9 characters adds
         * INVALID_USER_NAME, and a 5-character password adds INVALID_PASSWORD.
         */
        fun isValid(
            username: String,
            password: String,
            captcha: String
        ): List<ErrorType> {
            val validateInputMutableList = mutableListOf<ErrorType>()
            if (!username.validate(ValidatorType.Nullity)) {
                validateInputMutableList.add(ErrorType.EMPTY_USER_NAME)
            } else {
                if(username.length <10)
                    validateInputMutableList.add(ErrorType.INVALID_USER_NAME)
            }
            if (!password.validate(ValidatorType.Nullity)) {
                validateInputMutableList.add(ErrorType.EMPTY_PASSWORD)
            } else {
                if(password.length<6)
                validateInputMutableList.add(ErrorType.INVALID_PASSWORD)
            }
            if (!captcha.validate(ValidatorType.Nullity)) {
                validateInputMutableList.add(ErrorType.EMPTY_CAPTCHA)
            }
            return validateInputMutableList
        }
    }
}

/*
 * Checks the old password, the new password and its confirmation, and forwards the request to the
 * repository only when no error was found. The nested validator builds a list of error codes.
 * execute turns a non-empty list into an InvalidChangePasswordInputException emitted through the
 * returned Single.
 */
package sa.gov.ca.domain.user.usecase

import io.reactivex.Single

import com.google.gson.annotations.SerializedName

import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.common.ValidatorType
import sa.gov.ca.domain.common.exceptions.InvalidChangePasswordInputException
import sa.gov.ca.domain.common.validate
import sa.gov.ca.domain.user.UserRepository

class ChangePasswordUseCase constructor(private val userRepository: UserRepository) :
    SingleUseCase<ChangePasswordUseCase.Request, EmptyApiResponse> {

    override fun execute(request: Request): Single<EmptyApiResponse> {
        val result = ChangePasswordInputValidator().isValid(
            oldPassword = request.oldPassword,
            newPassword = request.newPassword,
            newPasswordConfirmation = request.newPasswordConfirmation,
        )

        return if (result.isNotEmpty()) {
            Single.create { it.onError(InvalidChangePasswordInputException(result)) }
        } else {
            userRepository.changePassword(request)
        }
    }

    class ChangePasswordInputValidator {

        fun isValid(
            oldPassword: String,
            newPassword: String,
            newPasswordConfirmation: String,
        ): List<ErrorType> {
            val result = arrayListOf<ErrorType>()

            // The old password is checked on its own, so its error can appear alongside an error
            // about the new password.
            with(oldPassword) {
                if (!validate(ValidatorType.Nullity))
                    result.add(ErrorType.EMPTY_OLD_PASSWORD)
            }

            with(newPassword) {
                // The first matching branch wins, so the new password yields at most one error,
                // and a mismatch with the confirmation hides the Nullity, Password and same-as-old
                // checks. Example: old "a1", new "a1", confirm "b2" gives only the mismatch code,
                // while confirm "a1" gives the same-as-old code if "a1" passes the Password check.
                when {
                    newPassword != newPasswordConfirmation -> result.add(ErrorType.MISMATCH_NEW_AND_CONFIRM_PASSWORD)
                    !validate(ValidatorType.Nullity) -> result.add(ErrorType.EMPTY_NEW_PASSWORD)
                    !validate(ValidatorType.Password) -> result.add(ErrorType.INVALID_NEW_PASSWORD)
                    oldPassword == newPassword -> result.add(ErrorType.MATCH_OLD_AND_NEW_PASSWORD)
                }
            }

            with(newPasswordConfirmation) {
                when {
                    // A mismatch was already reported above, so the confirmation is skipped to
                    // avoid a second error. When they match, the confirmation is the same string,
                    // so these checks fail exactly when the Nullity or Password checks above did
                    // and add the matching confirm-side code.
                    newPassword != newPasswordConfirmation -> return@with
                    !validate(ValidatorType.Nullity) -> result.add(ErrorType.EMPTY_CONFIRM_NEW_PASSWORD)
                    !validate(ValidatorType.Password) -> result.add(ErrorType.INVALID_CONFIRM_NEW_PASSWORD)
                }
            }
            return result
        }

        enum class ErrorType {
            EMPTY_OLD_PASSWORD,
            MATCH_OLD_AND_NEW_PASSWORD,
            MISMATCH_NEW_AND_CONFIRM_PASSWORD,
            EMPTY_NEW_PASSWORD,
            INVALID_NEW_PASSWORD,
            EMPTY_CONFIRM_NEW_PASSWORD,
            INVALID_CONFIRM_NEW_PASSWORD,
        }
    }

    class Request(
        @SerializedName("oldPassword")
        val oldPassword: String,
        @SerializedName("newPassword")
        val newPassword: String,
        @SerializedName("newPasswordConfirmation")
        val newPasswordConfirmation: String,
    ) : SingleUseCase.Request
}

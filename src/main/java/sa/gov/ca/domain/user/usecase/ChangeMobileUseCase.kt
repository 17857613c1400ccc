/*
 * Validates a new mobile number before asking the repository to change it. execute runs the nested
 * validator first. A non-empty error list becomes an InvalidChangeMobileInputException delivered
 * through the returned Single, so the repository is called only for a number that passed both
 * checks. Request is the serialized body handed to the repository.
 */
package sa.gov.ca.domain.user.usecase

import io.reactivex.Single

import java.io.Serializable

import com.google.gson.annotations.SerializedName

import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.common.ValidatorType
import sa.gov.ca.domain.common.exceptions.InvalidChangeMobileInputException
import sa.gov.ca.domain.common.validate
import sa.gov.ca.domain.user.UserRepository

class ChangeMobileUseCase constructor(private val userRepository: UserRepository) :
    SingleUseCase<ChangeMobileUseCase.Request, String> {

    override fun execute(request: Request): Single<String> {
        val result = ChangeMobileInputValidator().isValid(
            newMobileNumber = request.newMobileNumber
        )

        return if (result.isNotEmpty()) {
            // The error is emitted on subscribe rather than thrown here, so callers handle it in
            // the same onError path as repository failures.
            Single.create { it.onError(InvalidChangeMobileInputException(result)) }
        } else {
            userRepository.changeMobile(request)
        }
    }

    class ChangeMobileInputValidator {

        fun isValid(newMobileNumber: String): List<ErrorType> {
            val result = arrayListOf<ErrorType>()

            with(newMobileNumber) {
                // The first failed check wins, so the list holds at most one error: a number
                // failing Nullity is never also reported as failing PhoneNumber.
                when {
                    !validate(ValidatorType.Nullity) -> result.add(ErrorType.EMPTY_NEW_MOBILE_NUMBER)
                    !validate(ValidatorType.PhoneNumber) -> result.add(ErrorType.INVALID_NEW_MOBILE_NUMBER)
                }
            }

            return result
        }

        enum class ErrorType {
            EMPTY_NEW_MOBILE_NUMBER,
            INVALID_NEW_MOBILE_NUMBER,
        }
    }

    class Request(
        @SerializedName("newMobileNumber")
        val newMobileNumber: String,
    ) : SingleUseCase.Request

    class Response(
        @SerializedName("code")
        val code: Int,
        @SerializedName("value")
        val value: String?,
        @SerializedName("message")
        val message: String,
        @SerializedName("successful")
        val successful: Boolean,
    ) : Serializable
}

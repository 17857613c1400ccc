/*
 * Rejects a token that fails the Nullity check before confirming a mobile-number change through
 * the repository. The nested validator returns a list of error codes. execute emits a non-empty
 * list as an InvalidConfirmChangeMobileInputException through the returned Single and does not
 * call the repository.
 */
package sa.gov.ca.domain.user.usecase

import io.reactivex.Single

import com.google.gson.annotations.SerializedName

import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.common.ValidatorType
import sa.gov.ca.domain.common.exceptions.InvalidConfirmChangeMobileInputException
import sa.gov.ca.domain.common.validate
import sa.gov.ca.domain.user.UserRepository

class ConfirmChangeMobileUseCase constructor(private val userRepository: UserRepository) :
    SingleUseCase<ConfirmChangeMobileUseCase.Request, EmptyApiResponse> {

    override fun execute(request: Request): Single<EmptyApiResponse> {
        val result = ConfirmChangeMobileInputValidator().isValid(
            token = request.token
        )

        return if (result.isNotEmpty()) {
            Single.create { it.onError(InvalidConfirmChangeMobileInputException(result)) }
        } else {
            userRepository.confirmChangeMobile(request)
        }
    }

    class ConfirmChangeMobileInputValidator {

        fun isValid(token: String): List<ErrorType> {
            val result = arrayListOf<ErrorType>()

            // With a single check, the list is either empty or holds only EMPTY_TOKEN, and execute
            // tests only whether it is empty.
            with(token) {
                if (!validate(ValidatorType.Nullity))
                    result.add(ErrorType.EMPTY_TOKEN)
            }

            return result
        }

        enum class ErrorType {
            EMPTY_TOKEN,
        }
    }

    class Request(
        @SerializedName("token")
        val token: String,
    ) : SingleUseCase.Request
}

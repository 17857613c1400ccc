/*
 * Sends a biometric token to the repository for validation and passes on the resulting user
 * details after clearing one field; repository errors go through untouched because map only acts
 * on successful values.
 */
package sa.gov.ca.domain.user.usecase

import io.reactivex.Single
import com.google.gson.annotations.SerializedName
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.user.UserRepository
import sa.gov.ca.domain.user.entities.UserDetails

class ValidateBiometricTokenUseCase (private val loginRepository: UserRepository) :
    SingleUseCase<ValidateBiometricTokenUseCase.Request, UserDetails> {

    override fun execute(request: Request): Single<UserDetails> {
        // same details, with the fifth field (a login flag) set to false
        return loginRepository.validateBiometricsToken(request).map {
            it.copy(it.component1(), it.component2(), it.component3(), it.component4(), false)
        }
    }

    /**
     * The token is serialized under the key Authorization.
     */
    class Request(
        @SerializedName("Authorization") val token: String
    ) : SingleUseCase.Request
}

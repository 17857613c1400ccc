/*
 * Asks the repository for a biometrics token and returns it as a String Single; the request
 * carries nothing and is ignored, so each call simply delegates.
 */
package sa.gov.ca.domain.user.usecase

import io.reactivex.Single

import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.user.UserRepository

class GenerateBiometricTokenUseCase constructor(
    private val loginRepository: UserRepository,
) : SingleUseCase<GenerateBiometricTokenUseCase.Request, String> {

    override fun execute(request: Request): Single<String> {
        return loginRepository.generateBiometricsToken()
    }

    class Request : SingleUseCase.Request
}

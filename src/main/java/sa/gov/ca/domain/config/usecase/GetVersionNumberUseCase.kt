package sa.gov.ca.domain.config.usecase

import io.reactivex.Single
import config.ConfigProvider
import sa.gov.ca.domain.common.SingleUseCase

/**
 * This UseCase is responsible for getting the app version from the [ConfigProvider]
 */
class GetVersionNumberUseCase(private val repository: ConfigProvider) : SingleUseCase<GetVersionNumberUseCase.GetVersionNumberRequest, String> {

    /**
     * The request has no fields; the version string, and any error, pass through unchanged from
     * the provider.
     */
    override fun execute(request: GetVersionNumberRequest): Single<String> =
        repository.getVersionNumber()

    class GetVersionNumberRequest : SingleUseCase.Request
}

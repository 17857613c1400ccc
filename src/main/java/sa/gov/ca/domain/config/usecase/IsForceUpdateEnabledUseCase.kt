package sa.gov.ca.domain.config.usecase

import io.reactivex.Single
import config.ConfigProvider
import sa.gov.ca.domain.common.SingleUseCase

/**
 * This UseCase is responsible for getting the force update indicator from the [ConfigProvider]
 */
class IsForceUpdateEnabledUseCase(private val repository: ConfigProvider) : SingleUseCase<IsForceUpdateEnabledUseCase.IsForceUpdateEnabledRequest, Boolean> {

    /**
     * Returns the provider's flag unchanged. A provider failure reaches the caller as an error,
     * not as false.
     */
    override fun execute(request: IsForceUpdateEnabledRequest): Single<Boolean> =
        repository.isForceUpdateEnabled()

    class IsForceUpdateEnabledRequest : SingleUseCase.Request
}

package sa.gov.ca.domain.config.usecase

import io.reactivex.Single
import config.ConfigProvider
import sa.gov.ca.domain.common.SingleUseCase

/**
 * This UseCase is responsible for getting the app status indicator from the [ConfigProvider]
 */
class IsAppEnabledUseCase(private val repository: ConfigProvider) : SingleUseCase<IsAppEnabledUseCase.IsAppEnabledRequest, Boolean> {

    /**
     * The request is ignored. A provider failure surfaces as an error rather than defaulting to
     * false.
     */
    override fun execute(request: IsAppEnabledRequest): Single<Boolean> =
        repository.isAppEnabled()

    class IsAppEnabledRequest : SingleUseCase.Request
}

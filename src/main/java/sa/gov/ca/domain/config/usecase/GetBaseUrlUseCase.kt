package sa.gov.ca.domain.config.usecase

import io.reactivex.Single
import config.ConfigProvider
import sa.gov.ca.domain.common.SingleUseCase

/**
 * This UseCase is responsible for getting the URL from the [ConfigProvider]
 */
class GetBaseUrlUseCase(private val repository: ConfigProvider) : SingleUseCase<GetBaseUrlUseCase.GetBaseUrlRequest, String> {

    /**
     * The request carries no fields and is ignored; the URL and any error come straight from the
     * provider.
     */
    override fun execute(request: GetBaseUrlRequest): Single<String> =
        repository.getBaseUrl()

    class GetBaseUrlRequest : SingleUseCase.Request
}

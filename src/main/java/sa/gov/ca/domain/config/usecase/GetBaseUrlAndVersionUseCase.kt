/*
 * Fetches the version number and then the base URL from two config use cases, chaining them with
 * flatMap so the second call starts only after the first succeeds, and emits both values as one
 * pair.
 */
package sa.gov.ca.domain.config.usecase

import io.reactivex.Single
import sa.gov.ca.domain.common.SingleUseCase

/*
* combined GetBaseUrl and GetVersion UseCase*/
class GetBaseUrlAndVersionUseCase(
    private val getBaseUrlUseCase: GetBaseUrlUseCase,
    private val getVersionNumberUseCase: GetVersionNumberUseCase
) : SingleUseCase<GetBaseUrlAndVersionUseCase.GetBaseUrlAndVersionRequest, Pair<String, String>> {

    /**
     * The pair holds the version first and the base URL second; an error from either inner Single
     * ends the chain and is emitted instead.
     */
    override fun execute(request: GetBaseUrlAndVersionRequest): Single<Pair<String, String>> =
        getVersionNumberUseCase.execute(GetVersionNumberUseCase.GetVersionNumberRequest()).flatMap { versionNumber ->
            getBaseUrlUseCase.execute(GetBaseUrlUseCase.GetBaseUrlRequest()).flatMap {  baseUrl ->
                Single.just(Pair(versionNumber, baseUrl))
            }
        }

    /**
     * Carries no data and is never read by execute.
     */
    class GetBaseUrlAndVersionRequest : SingleUseCase.Request
}

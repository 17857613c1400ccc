/*
 * Reads the version number, then the force update flag, through two config use cases run one after
 * the other. It emits them together as one Boolean and String pair.
 */
package sa.gov.ca.domain.config.usecase

import io.reactivex.Single
import sa.gov.ca.domain.common.SingleUseCase

class GetVersionAndForceUpdateUseCase(
    private val isForceUpdateEnabledUseCase: IsForceUpdateEnabledUseCase,
    private val getVersionNumberUseCase: GetVersionNumberUseCase
) : SingleUseCase<GetVersionAndForceUpdateUseCase.GetVersionAndForceUpdateRequest, Pair<Boolean, String>> {



    /**
     * The pair holds the flag first and the version second, the reverse of the base URL use case's
     * order. An error in either step ends the Single.
     */
    override fun execute(request: GetVersionAndForceUpdateRequest): Single<Pair<Boolean, String>> {
        /**
        * First get the api version, then get the force update flag.
        *
        * */
        return getVersionNumberUseCase.execute(GetVersionNumberUseCase.GetVersionNumberRequest()).flatMap { version ->
            isForceUpdateEnabledUseCase.execute(IsForceUpdateEnabledUseCase.IsForceUpdateEnabledRequest()).flatMap { isForceUpdate ->
                Single.just(Pair(isForceUpdate, version))
            }
        }
    }

    /**
     * Empty marker request that only satisfies the SingleUseCase type.
     */
    class GetVersionAndForceUpdateRequest : SingleUseCase.Request
}

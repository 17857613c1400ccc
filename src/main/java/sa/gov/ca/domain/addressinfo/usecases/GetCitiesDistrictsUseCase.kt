/*
 * Forwards a request carrying a string id to the repository's getCitiesDistricts call and hands
 * back its raw, unparsed response body as an Observable.
 */
package sa.gov.ca.domain.addressinfo.usecases

import io.reactivex.Observable
import okhttp3.ResponseBody
import sa.gov.ca.domain.addressinfo.AddressInfoRepository
import sa.gov.ca.domain.common.ObservableUseCase

class GetCitiesDistrictsUseCase (
    private val addressInfoRepository: AddressInfoRepository
    ) : ObservableUseCase<ObservableUseCase.Request, ResponseBody> {

    class Request(
        val id: String
    ) : ObservableUseCase.Request

    override fun execute(requestValues: ObservableUseCase.Request?): Observable<ResponseBody> {
        // requestValues must be this class's Request; the cast throws for any other type or null.
        return addressInfoRepository.getCitiesDistricts(requestValues as Request)
    }
}

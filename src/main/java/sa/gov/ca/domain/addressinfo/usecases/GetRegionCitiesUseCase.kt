/*
 * Forwards a request holding an AddressRegion to the repository's getRegionCities call and returns
 * its raw response body as an Observable.
 */
package sa.gov.ca.domain.addressinfo.usecases

import io.reactivex.Observable
import okhttp3.ResponseBody
import sa.gov.ca.domain.addressinfo.AddressInfoRepository
import sa.gov.ca.domain.addressinfo.entities.AddressRegion
import sa.gov.ca.domain.common.ObservableUseCase

class GetRegionCitiesUseCase(
    private val addressInfoRepository: AddressInfoRepository
) : ObservableUseCase<ObservableUseCase.Request, ResponseBody> {

    class Request(
        val id: AddressRegion
    ) : ObservableUseCase.Request

    override fun execute(requestValues: ObservableUseCase.Request?): Observable<ResponseBody> {
        // requestValues must be this class's Request; the cast throws for any other type or null.
        return addressInfoRepository.getRegionCities(requestValues as Request)
    }
}

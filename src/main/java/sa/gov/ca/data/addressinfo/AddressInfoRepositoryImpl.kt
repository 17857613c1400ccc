/*
 * Adapts the address endpoints of AdressInfoApi to the domain AddressInfoRepository by passing
 * each call straight through, with no mapping, caching or scheduling. The address tab is read as a
 * typed response and saved from a prebuilt request body. The city and district lookups return raw
 * response bodies that the caller must parse.
 */
package sa.gov.ca.data.addressinfo

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.RequestBody
import okhttp3.ResponseBody

import sa.gov.ca.domain.addressinfo.AddressInfoRepository
import sa.gov.ca.domain.addressinfo.entities.AddressInfoResponse
import sa.gov.ca.domain.addressinfo.usecases.GetCitiesDistrictsUseCase
import sa.gov.ca.domain.addressinfo.usecases.GetRegionCitiesUseCase
import sa.gov.ca.domain.common.EmptyApiResponse

class AddressInfoRepositoryImpl(private val addressInfoApi : AdressInfoApi) : AddressInfoRepository{
    override fun getAddressInfo(): Single<AddressInfoResponse> = addressInfoApi.getAddressInfo()

    override fun updateAddressInfo(request: RequestBody): Single<EmptyApiResponse> = addressInfoApi.updateAddressInfo(request)

    override fun getCitiesDistricts(request: GetCitiesDistrictsUseCase.Request): Observable<ResponseBody> {
        // Only the request's id is sent, and it becomes the path segment of the districts lookup
        // URL.
        return addressInfoApi.getCitiesDistricts(request.id)
    }

    override fun getRegionCities(request: GetRegionCitiesUseCase.Request): Observable<ResponseBody> {
         // The region id from the request is passed as is; the API turns it into the path segment.
         return addressInfoApi.getRegionCities(request.id)
    }
}

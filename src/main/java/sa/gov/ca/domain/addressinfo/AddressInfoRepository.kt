/*
 * Defines the domain contract for reading and updating address information and for looking up the
 * cities of a region and the districts of a city.
 */
package sa.gov.ca.domain.addressinfo

import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import sa.gov.ca.domain.addressinfo.entities.AddressInfoResponse
import sa.gov.ca.domain.addressinfo.usecases.GetCitiesDistrictsUseCase
import sa.gov.ca.domain.addressinfo.usecases.GetRegionCitiesUseCase
import sa.gov.ca.domain.common.EmptyApiResponse

interface AddressInfoRepository {

    fun getAddressInfo(): Single<AddressInfoResponse>

    fun updateAddressInfo(request: RequestBody): Single<EmptyApiResponse>

    /**
     * Both lookups return a raw ResponseBody, leaving parsing to the caller.
     */
    fun getRegionCities(request: GetRegionCitiesUseCase.Request): Observable<ResponseBody>

    fun getCitiesDistricts(request: GetCitiesDistrictsUseCase.Request): Observable<ResponseBody>

}

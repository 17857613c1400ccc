package sa.gov.ca.domain.addressinfo

import io.reactivex.l_2
import io.reactivex.u_2
import okhttp3.RequestBody
import okhttp3.ResponseBody
import sa.gov.ca.domain.addressinfo.entities.AddressInfoResponse
import sa.gov.ca.domain.addressinfo.usecases.GetCitiesDistrictsUseCase
import sa.gov.ca.domain.addressinfo.usecases.GetRegionCitiesUseCase
import sa.gov.ca.domain.common.EmptyApiResponse

interface AddressInfoRepository {

    fun getAddressInfo(): u_2<AddressInfoResponse>

    /**
     * The caller builds the body, including its content type.
     */
    fun updateAddressInfo(request: RequestBody): u_2<EmptyApiResponse>

    /**
     * Region and district lookups return a raw ResponseBody, which callers must parse and close.
     */
    fun getRegionCities(request: GetRegionCitiesUseCase.Request): l_2<ResponseBody>

    fun getCitiesDistricts(request: GetCitiesDistrictsUseCase.Request): l_2<ResponseBody>

}

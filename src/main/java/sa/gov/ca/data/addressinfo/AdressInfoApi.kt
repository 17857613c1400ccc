/*
 * Declares the Retrofit endpoints for the address tab: a typed read, a save that posts a body
 * built by the caller, and two lookups that return unparsed bodies. The tab read and save are
 * Singles, while the lookups are Observables.
 */
package sa.gov.ca.data.addressinfo

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import sa.gov.ca.domain.addressinfo.entities.AddressInfoResponse
import sa.gov.ca.domain.addressinfo.entities.AddressRegion
import sa.gov.ca.domain.common.EmptyApiResponse

interface AdressInfoApi {

    @GET("mobile/address-tab")
    fun getAddressInfo(): Single<AddressInfoResponse>

    @POST("mobile/save-address-tab")
    fun updateAddressInfo(@Body params : RequestBody) : Single<EmptyApiResponse>


    @GET("mobile/get-districts-lookups/{id}")
    fun getCitiesDistricts(@Path("id") id : String?) : Observable<ResponseBody>


    @GET("mobile/get-cities-lookups/{id}")
    fun getRegionCities(@Path("id") id : AddressRegion) : Observable<ResponseBody>
}

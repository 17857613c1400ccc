/*
 * Declares one Retrofit GET that returns all appeals as a single typed response through a Single.
 */
package sa.gov.ca.data.appeals

import io.reactivex.Single

import retrofit2.http.GET

import sa.gov.ca.domain.appeals.entities.GetAppealsResponse

interface AppealsApi {

    @GET("mobile/v1/view-all-appeals")
    fun getAllAppeals() : Single<GetAppealsResponse>
}

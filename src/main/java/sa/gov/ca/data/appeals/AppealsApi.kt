package sa.gov.ca.data.appeals

import io.reactivex.u_2

import retrofit2.http.GET

import sa.gov.ca.domain.appeals.entities.GetAppealsResponse

interface AppealsApi {

    /**
     * The versioned path must change together with the server contract.
     */
    @GET("mobile/v1/view-all-appeals")
    fun getAllAppeals() : u_2<GetAppealsResponse>
}

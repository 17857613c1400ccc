/*
 * Implements the appeals repository by forwarding its one call to AppealsApi unchanged, so the
 * result and any error come straight from the Retrofit Single.
 */
package sa.gov.ca.data.appeals

import io.reactivex.Single

import sa.gov.ca.domain.appeals.AppealsRepository
import sa.gov.ca.domain.appeals.entities.GetAppealsResponse

class AppealsRepositoryImpl(private val service: AppealsApi) : AppealsRepository {
    override fun getAllAppeals(): Single<GetAppealsResponse> = service.getAllAppeals()
}

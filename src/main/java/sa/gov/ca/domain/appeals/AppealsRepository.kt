/*
 * Declares one call that loads every appeal as a single response.
 */
package sa.gov.ca.domain.appeals

import io.reactivex.Single
import sa.gov.ca.domain.appeals.entities.GetAppealsResponse

interface AppealsRepository {
    fun getAllAppeals() : Single<GetAppealsResponse>
}

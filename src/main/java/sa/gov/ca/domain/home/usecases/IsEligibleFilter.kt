/*
 * Decides whether GetHomeScreenUseCase loads payment complaints: true for an Eligible or
 * NotEligible status, false for any other status or a null eligibility.
 */
package sa.gov.ca.domain.home.usecases

import app.dashboard.DashBoardEntity
import sa.gov.ca.domain.eligibility.entities.Status

object IsEligibleFilter : Function1<DashBoardEntity, Boolean> {
    override fun invoke(dashboard: DashBoardEntity): Boolean {
        return dashboard.eligibility?.eligibilityStatus == Status.Eligible ||
                dashboard.eligibility?.eligibilityStatus == Status.NotEligible
    }
}

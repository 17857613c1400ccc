/*
 * Adapts the four results zipped in GetHomeScreenUseCase into one DashBoardEntity. It is the
 * zipper passed to Single.zip there, so its parameter order must match the zipped sources:
 * eligibility, notifications, profile, payment.
 */
package sa.gov.ca.domain.home.usecases

import app.dashboard.DashBoardEntity
import notifications.AppNotification
import sa.gov.ca.domain.eligibility.entities.EligibilityInfo
import sa.gov.ca.domain.payments.entities.CurrentPayment
import sa.gov.ca.domain.user.entities.UserProfile

object HomeDataCombiner :
    Function4<EligibilityInfo, List<AppNotification>, UserProfile, CurrentPayment, DashBoardEntity> {
    override fun invoke(
        eligibility: EligibilityInfo,
        notifications: List<AppNotification>,
        profile: UserProfile,
        payment: CurrentPayment
    ): DashBoardEntity {
        // Appeal fields are not set here; GetHomeScreenUseCase fills them afterwards through copy.
        return DashBoardEntity(
            eligibility = eligibility,
            payment = payment,
            notifications = notifications,
            beneficiaryProfile = profile
        )
    }
}

/*
 * Bundles the data for a dashboard into one immutable value: eligibility, the current payment,
 * both kinds of appeal, notifications and the beneficiary profile.
 */
package app.dashboard

import notifications.AppNotification
import sa.gov.ca.domain.appeals.entities.GetAppealsResponse
import sa.gov.ca.domain.eligibility.entities.EligibilityInfo
import sa.gov.ca.domain.payments.entities.CurrentPayment
import sa.gov.ca.domain.payments.entities.PaymentComplaint
import sa.gov.ca.domain.user.entities.UserProfile

/**
 * Every field defaults to null, so an instance can be built from whichever parts are at hand, with
 * null meaning a part was left unset.
 */
data class DashBoardEntity(
    val eligibility: EligibilityInfo? = null,
    val payment: CurrentPayment? = null,
    val eligibilityAppeals: GetAppealsResponse? = null,
    val paymentAppeals: List<PaymentComplaint>? = null,
    val notifications: List<AppNotification>? = null,
    val beneficiaryProfile: UserProfile? = null
)

package sa.gov.ca.app.dashboard

import sa.gov.ca.domain.eligibility.entities.EligibilityInfo
import sa.gov.ca.domain.payments.entities.CurrentPayment

/**
 * The two answers the legacy dashboard combines; DashboardPresenter keeps one instance and
 * overwrites both fields on each load.
 */
class DashboardModel {
    lateinit var eligibilityInfo: EligibilityInfo
    var currentPayment: CurrentPayment = CurrentPayment()
}

/*
 * Wraps a loaded list of IneligibilityReasons in the single NotifyData event case.
 */
package app.eligibility.ui2

import sa.gov.ca.domain.eligibility.entities.IneligibilityReasons

sealed class IneligibilityReasonsEvent {
    data class NotifyData(val data: ArrayList<IneligibilityReasons>) : IneligibilityReasonsEvent()
}

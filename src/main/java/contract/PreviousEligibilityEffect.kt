/*
 * One-off effects of the previous-eligibility screen: showing list items, filling the year
 * spinner, or opening ineligibility reasons, appeals, the reapply dialog or dependants, each with
 * the cycle, form or filter it needs.
 */
package contract

import app.dependants.DependantsFilter
import reapply.FormType
import sa.gov.ca.app.custom_views.CustomListView

sealed class PreviousEligibilityEffect {
    data class ShowItems(val items: List<CustomListView.Item>) : PreviousEligibilityEffect()

    data class OpenIneligibilityReasons(val cycleId: Int) : PreviousEligibilityEffect()

    /**
     * A single object, so this effect carries no data.
     */
    object OpenAppeals : PreviousEligibilityEffect()

    /**
     * selectedValue is the position to select again, -1 for none.
     */
    data class PopulateSpinner(val items: List<String>, val selectedValue: Int) : PreviousEligibilityEffect()

    data class ShowReapplyDialog(val action: String, val formType: FormType) : PreviousEligibilityEffect()

    data class OpenDependants(
        val cycleId: Int,
        val cycleDate: String,
        val type: DependantsFilter
    ) : PreviousEligibilityEffect()
}

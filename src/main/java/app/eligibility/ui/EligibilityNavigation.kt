/*
 * Closed set of screen outcomes: list data, going to ineligibility reasons or dependants for a
 * cycle, dismissal, or a reapply dialog carrying an action and form type.
 */
package app.eligibility.ui

import app.dependants.DependantsFilter
import reapply.FormType
import sa.gov.ca.app.custom_views.CustomListView

sealed class EligibilityNavigation {
    data class NotifyListWithData(val items: List<CustomListView.Item>) : EligibilityNavigation()
    data class NavigateToIneligibilityReasons(val cycleId: Int) : EligibilityNavigation()

    data class NavigateToDependants(
        val cycleId: Int,
        val date: String,
        val dependentsType: DependantsFilter
    ): EligibilityNavigation()

    object Dismiss : EligibilityNavigation()
    data class ShowReApplyDialog(
        val action: String,
        val type: FormType,
    ) : EligibilityNavigation()
}

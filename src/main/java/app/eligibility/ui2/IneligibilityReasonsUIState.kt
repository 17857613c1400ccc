/*
 * Immutable screen state whose defaults mean not loading, no error, hidden content and an empty
 * list.
 */
package app.eligibility.ui2

import sa.gov.ca.domain.eligibility.entities.IneligibilityReasons

data class IneligibilityReasonsUIState(
    val showLoading: Boolean = false,
    val errorMessage: String? = null,
    val data: ArrayList<IneligibilityReasons>? = arrayListOf(),
    val showContent:Boolean= false
)

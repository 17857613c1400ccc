/*
 * Whole dependants screen state; defaults mean not loading, no messages, no list yet and the ALL
 * filter.
 */
package app.dependants

data class DependantsUIState(
    val showLoading: Boolean = false,
    val emptyMessage: String? = null,
    val errorMessage: String? = null,
    val dependants: List<DependantItemUIState>? = null,
    val cycleId: Int? = null,
    val cycleDate: String? = null,
    val title: Int? = null,
    val type: DependantsFilter = DependantsFilter.ALL
)

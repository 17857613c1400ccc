/*
 * Sealed set of requests; GetDependants asks for one cycle's dependants under a filter.
 */
package app.dependants

sealed class DependantsAction {
    data class GetDependants(
        val cycleId: Int,
        val cycleDate: String?,
        val type: DependantsFilter
    ) : DependantsAction()
}

/*
 * Holds the display-ready values for one dependant row, already mapped from domain data.
 */
package app.dependants

data class DependantItemUIState(
    val isEligible: Boolean,
    val nin: Long?,
    val relationShip: Int,
    val fullName: String,
    val status: String,
    val statusColor: Int,
    val statusBackground: Int,
    val dependentData: String
)

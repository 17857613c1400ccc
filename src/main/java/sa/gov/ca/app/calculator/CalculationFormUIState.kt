/*
 * Immutable flags describing which parts of a calculation form are filled or checked, and whether
 * its button may be enabled.
 */
package sa.gov.ca.app.calculator

data class CalculationFormUiState(
    val isAgesEntered: Boolean = false,
    val isHaveAccountChecked: Boolean = false,
    val ifNotHaveAccountChecked: Boolean = false,
    val isCheckBoxesChecked: Boolean = false,
    val isIndependent: Boolean = false,
    val isHeadOfHousehold: Boolean = false,
    val enableButton: Boolean = false,
    val isHouseHoldIncomeEntered : Boolean = false
)

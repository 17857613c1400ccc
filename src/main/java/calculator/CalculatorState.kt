package calculator

/**
 * Form answers as typed (counts and income are text), whether they are complete, and the last
 * result. registered and independent stay null until answered.
 */
data class CalculatorState(
    val registered: Boolean? = null,
    val registeredInCaQuestionOneChecked: Boolean = false,
    val registeredInCaQuestionTwoChecked: Boolean = false,
    val showCaQuestions: Boolean = false,
    val independent: Boolean? = null,
    val hasChildren: Boolean = false,
    val income: String = "",
    val childCount: String = "",
    val dependantCount: String = "",
    val isFormValid: Boolean = false,
    val isCalculated: Boolean = false,
    val threshold: String = "",
    val monthlyAmount: String = "",
    val annualAmount: String = "",
    val familySize: Int = 1
)

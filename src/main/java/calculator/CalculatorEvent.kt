/*
 * Inputs sent by the calculator form. Text fields arrive as raw strings, as CalculatorState keeps
 * them, and the yes/no answers arrive as Booleans.
 */
package calculator

sealed class CalculatorEvent {
    data class RegisteredChangedEvent(val registered: Boolean) : CalculatorEvent()
    data class IndependentChangedEvent(val independent: Boolean) : CalculatorEvent()

    data class IncomeChangedEvent(val value: String) : CalculatorEvent()

    /**
     * Carries both checkbox states at once, so the receiver always gets the full pair rather than
     * one toggle.
     */
    data class CaQuestionsChangedEvent(
        val registeredInCaQuestionOneChecked: Boolean,
        val registeredInCaQuestionTwoChecked: Boolean
    ) : CalculatorEvent()

    data class SpouseIncomeChangedEvent(val value: String) : CalculatorEvent()

    data class HouseholdChangedEvent(val value: String) : CalculatorEvent()

    /**
     * Calculates the entitlement from the answers.
     */
    object ReapplyEvent : CalculatorEvent()
}

package calculator

sealed class CalculatorEffect {
    /**
     * A result was calculated.
     */
    object ShowResultEffect : CalculatorEffect()

    /**
     * "Not registered" was chosen, so the registration questions are cleared.
     */
    object ShowInfoEffect : CalculatorEffect()

    /**
     * "Independent" was chosen, so the household counts are cleared.
     */
    object ShowPromptEffect : CalculatorEffect()
}

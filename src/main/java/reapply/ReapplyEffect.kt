package reapply

sealed class ReapplyEffect {
    data class ShowToast(val message: String) : ReapplyEffect()

    /**
     * The request was accepted for this form type.
     */
    data class ResultEffect(val type: FormType) : ReapplyEffect()
}

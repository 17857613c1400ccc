package reapply

/**
 * applicantId guards the submit: it is cleared once a request succeeds, so the dialog sends one
 * successful request only.
 */
data class ReapplyState(
    val type: FormType = FormType.REAPPLY_APPLICANT,
    val action: String = "",
    val isLoading: Boolean = false,
    val showButtons: Boolean = true,
    val applicantId: String? = ""
)

package dashboard

/**
 * The dependants card: the three counts as display text, the last update label and the appeals
 * counter.
 */
data class DependantsState(
    val totalNumber: String = "",
    val eligibleNumber: String = "",
    val unEligibleNumber: String = "",
    val showEligibleNumber: Boolean = false,
    val showUnEligibleNumber: Boolean = false,
    val lastUpdate: String? = null,
    val appeals: AppealsCard? = null,
    val showAppeals: Boolean = false
)

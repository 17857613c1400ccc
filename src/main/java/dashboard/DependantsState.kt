package dashboard

/**
 * The dependants card: the three counts as display text, the last update label and the appeals
 * counter, with the cycle and its month that the dependants screen opens on.
 */
data class DependantsState(
    val cycleId: Int = 0,
    val date: String = "",
    val totalNumber: String? = null,
    val eligibleNumber: String = "",
    val unEligibleNumber: String = "",
    val showEligibleNumber: Boolean = false,
    val showUnEligibleNumber: Boolean = false,
    val lastUpdate: String? = null,
    val appeals: AppealsCard? = null,
    val showAppeals: Boolean = false
)

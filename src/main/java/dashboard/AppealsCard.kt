package dashboard

/**
 * The appeals counter shown on a dashboard card: title above, value below.
 */
data class AppealsCard(
    val title: String? = null,
    val value: String? = null
)

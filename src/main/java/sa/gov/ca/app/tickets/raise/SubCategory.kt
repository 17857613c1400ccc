package sa.gov.ca.app.tickets.raise

/**
 * A ticket sub-category as the form lists it: its name and the id sent with the ticket.
 */
data class SubCategory(
    val name: String,
    val id: String
)

/*
 * Display fields for one ticket row; statusValue and statusColor are resource ids.
 */
package sa.gov.ca.app.tickets.list

import tickets.model.TicketStatus

data class TicketItemUIState(
    val id: String?,
    val category: String?,
    val date: String?,
    val status: TicketStatus?,
    val statusValue: Int,
    val statusColor: Int
)

/*
 * Maps ticket domain models into UI state for the ticket list and the raise screens. For list
 * items, getStatusText and getStatusColor resolve each status to string and color resources.
 * Category items map each subcategory through toAttachmentItem.
 */
package app.tickets.mapper

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import tickets.model.TicketItem
import tickets.model.TicketStatus
import tickets.model.TicketsCategoryItem
import tickets.model.TicketsSubCategory
import sa.gov.ca.R
import sa.gov.ca.app.tickets.list.TicketItemUIState
import sa.gov.ca.app.tickets.raise.SubCategory
import sa.gov.ca.app.tickets.raise.SuggestionsMainCategoryItemUiState

/**
 * A null receiver gives false for both checks.
 */
fun TicketStatus?.isOpenOrPending() = this == TicketStatus.Open || this == TicketStatus.Pending

fun TicketStatus?.isClosed() = this == TicketStatus.Close

@ColorRes
fun getStatusColor(ticketStatus: TicketStatus?): Int =
    when (ticketStatus) {
        // Open has no color of its own and falls to gray, the same as null.
        TicketStatus.Pending -> R.color.colorUnderStudy
        TicketStatus.Close -> R.color.colorApprove
        else -> R.color.grayTextColor
    }

@StringRes
fun getStatusText(ticketStatus: TicketStatus?): Int =
    when (ticketStatus) {
        TicketStatus.Open -> R.string.ticket_status_open
        TicketStatus.Pending -> R.string.ticket_status_pending
        TicketStatus.Close -> R.string.ticket_state_closed
        else -> R.string.none
    }

fun TicketItem.toTicketListItem(): TicketItemUIState =
    TicketItemUIState(
        id = getId(),
        category = getCaseCategory(),
        date = getCreatedOn(),
        status = getCaseStatus(),
        statusValue = getStatusText(getCaseStatus()),
        statusColor = getStatusColor(getCaseStatus())
    )

fun TicketsCategoryItem.toTicketDetailItem(): SuggestionsMainCategoryItemUiState =
    SuggestionsMainCategoryItemUiState(
        name = getName(),
        id = getID(),
        subCategories = getSubCategories().map { it.toAttachmentItem() }
    )

fun TicketsSubCategory.toAttachmentItem(): SubCategory =
    SubCategory(
        name = getName(),
        id = getID()
    )

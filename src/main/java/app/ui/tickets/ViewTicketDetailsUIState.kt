/*
 * Describes the ticket details screen state: a resubmit-button flag and three attachment slots,
 * ids 1 to 3, each with no file yet.
 */
package app.ui.tickets

import sa.gov.ca.R

/**
 * The default list is built fresh for each instance.
 */
data class ViewTicketDetailsUiState(
    val showResubmitButton: Boolean = false,
    val data: List<AttachmentsItemUIState> = mutableListOf(
        AttachmentsItemUIState(
            id = 1,
            title = R.string.id_photo,
            file = null,
        ),
        AttachmentsItemUIState(
            id = 2,
            title = R.string.lease_contract_ticket,
            file = null,
        ),
        AttachmentsItemUIState(
            id = 3,
            title = R.string.introducing_salary,
            file = null,
        ),
    ),
)

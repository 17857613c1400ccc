/*
 * Ticket details view model built on the MVI base class, which receives the main-thread and IO
 * schedulers and starts from a default ViewTicketDetailsUiState. The use cases, string provider
 * and preferences are held as constructor properties, and incoming AttachmentsUiUtils events
 * arrive at handleEvent.
 */
package sa.gov.ca.app.tickets.details

import app.ui.tickets.AttachmentsUiUtils
import app.ui.tickets.ViewTicketDetailsUiState
import app.util.LocaleStringProvider
import app.util.PreferencesManager
import io.reactivex.Scheduler
import sa.gov.ca.base.mvi.MviViewModel
import sa.gov.ca.domain.tickets.usecases.GetTicketCategoryUseCase
import sa.gov.ca.domain.tickets.usecases.SubmitTicketUseCase
import sa.gov.ca.domain.tickets.usecases.SubmitTicketWithDocumentUseCase

class ViewTicketDetailsViewModel(
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider,
    private val getTicketCategoryUseCase: GetTicketCategoryUseCase,
    private val raiseTicketWithAttachmentUseCase: SubmitTicketUseCase,
    private val raiseTicketWithoutCaptchaUseCase: SubmitTicketWithDocumentUseCase,
    private val preferenceUtil: PreferencesManager
) : MviViewModel<ViewTicketDetailsUiState, Any, AttachmentsUiUtils>(
    androidScheduler, ioScheduler, ViewTicketDetailsUiState()
){
    /**
     * Nothing in this override changes the state.
     */
    override fun handleEvent(event: AttachmentsUiUtils) {
        // Events are ignored.
    }
}

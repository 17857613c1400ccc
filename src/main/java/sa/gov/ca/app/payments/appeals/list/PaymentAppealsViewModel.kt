/*
 * Drives the payment appeals screen: it loads the user's payment complaints, splits them into
 * pending and finished groups, and lets the user pick one appeal and upload a document for it.
 * View actions arrive through handleEvent. Reset triggers a fetch, selection stores the chosen
 * appeal in state, and upload sends a file tagged with that stored appeal's number. Both network
 * calls go through launchSingle, with onShowProgress toggling the loading flag, and a successful
 * upload fetches the list again.
 */
package sa.gov.ca.app.payments.appeals.list

import android.net.Uri
import app.network.ErrorMessageMapper
import app.events.UiEvent
import app.events.ViewAction
import io.reactivex.Scheduler
import sa.gov.ca.R
import sa.gov.ca.app.payments.appeals.core.PaymentAppealsItem
import sa.gov.ca.app.payments.appeals.core.PaymentAppealsUIState
import sa.gov.ca.app.payments.appeals.core.toPaymentAppealsItem
import sa.gov.ca.base.mvi.MviViewModel
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.domain.common.exceptions.InvalidDocumentUploadMaxSizeException
import sa.gov.ca.domain.common.exceptions.InvalidDocumentUploadTypeException
import sa.gov.ca.domain.payments.entities.ComplaintStatus
import sa.gov.ca.domain.payments.entities.PaymentComplaint
import sa.gov.ca.domain.payments.entities.UploadedData
import sa.gov.ca.domain.payments.usecases.GetPaymentComplaintUseCase
import sa.gov.ca.domain.payments.usecases.PostPaymentComplaintDocUseCase
import app.util.LocaleStringProvider

/**
 * The two schedulers are only passed to the base class, and the screen starts from a default
 * PaymentAppealsUIState.
 */
class PaymentAppealsViewModel(
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val paymentComplaintUseCase: GetPaymentComplaintUseCase,
    private val postPaymentComplaintDocUseCase: PostPaymentComplaintDocUseCase,
    private val stringProvider: LocaleStringProvider
) :
    MviViewModel<PaymentAppealsUIState, UiEvent, ViewAction>(
        androidScheduler,
        ioScheduler,
        PaymentAppealsUIState()
    ) {

    private fun fetchAppeals() {
        launchSingle(
            ::onGetPaymentAppealsSuccess,
            ::onGetPaymentAppealsError,
            ::onShowProgress
        ) {
            paymentComplaintUseCase.execute(GetPaymentComplaintUseCase.Request())
        }
    }

    /**
     * An appeal counts as current only when it is Understudy, New or NeedAttachment; every other
     * status lands in the previous list.
     */
    private fun isPendingStatus(status: ComplaintStatus) =
        status == ComplaintStatus.Understudy || status == ComplaintStatus.New || status == ComplaintStatus.NeedAttachment

    private fun onGetPaymentAppealsError(exception: CAException) {

        if (exception is ApiException) {
            // Error code 1 is shown as "no appeals" in both sections rather than as a failure.
            if (exception.errorCode == 1) {
                showMessages(
                    stringProvider.getString(R.string.no_current_appeals_available),
                    stringProvider.getString(R.string.no_past_appeals_available)
                )
            } else {
                // Any other API error code puts the same general error text in both sections.
                showMessages(
                    stringProvider.getString(R.string.general_error_ex),
                    stringProvider.getString(R.string.general_error_ex)
                )
            }
        } else {
            // Non-API exceptions also put one mapped message in both sections.
            showMessages(
                ErrorMessageMapper.map(exception, stringProvider),
                ErrorMessageMapper.map(exception, stringProvider)
            )
        }
    }

    /**
     * For example, items numbered 3 (New), 7 (Understudy) and 5 (any other status) give latest [7,
     * 3] and previous [5].
     */
    private fun onGetPaymentAppealsSuccess(data: List<PaymentComplaint>) {
        val items = data.map { it.toPaymentAppealsItem(stringProvider) }

        val latestAppeals = items.filter { isPendingStatus(it.status) }
        val previousAppeals = items.filterNot { isPendingStatus(it.status) }

        val sortedPreviousPaymentAppeals =
            previousAppeals.sortedWith(compareByDescending<PaymentAppealsItem> { it.number })
        val sortedLatestPaymentAppeals =
            latestAppeals.sortedWith(compareByDescending<PaymentAppealsItem> { it.number })

        // An empty group gets its "no appeals" text, and a non-empty group sets the message to
        // null, which also clears any message left by an earlier failed fetch.
        updateState {
            copy(
                latestAppealErrorMessage = if (sortedLatestPaymentAppeals.isEmpty()) stringProvider.getString(
                    R.string.no_current_appeals_available
                ) else null,
                previousAppealErrorMessage = if (sortedPreviousPaymentAppeals.isEmpty()) stringProvider.getString(
                    R.string.no_past_appeals_available
                ) else null,
                latestAppeals = sortedLatestPaymentAppeals,
                previousAppeals = sortedPreviousPaymentAppeals
            )
        }
    }

    private fun onShowProgress(isLoading: Boolean) {
        updateState { copy(showLoading = isLoading) }
    }

    /**
     * API code 1 maps to the no-data text, 71 to the max-document text and 450 to the
     * infected-file text; unlisted codes get the general error.
     */
    private fun onUploadError(exception: CAException) {
        val msg: String = when (exception) {
            is ApiException -> when (exception.errorCode) {
                1 -> stringProvider.getString(R.string.no_data_available)
                71 -> stringProvider.getString(R.string.max_number_document)
                450 -> stringProvider.getString(R.string.infected_file)
                else -> stringProvider.getString(R.string.general_error)
            }
            is InvalidDocumentUploadMaxSizeException -> stringProvider.getString(R.string.document_max_size)
            is InvalidDocumentUploadTypeException -> stringProvider.getString(R.string.document_type_error)
            else -> ErrorMessageMapper.map(exception, stringProvider)
        }
        // Upload errors are sent as a one-off effect instead of being kept in state, so the list
        // and its section messages stay as they are.
        emitEffect { UiEvent.ShowMessage(msg) }
    }

    /**
     * The returned value is ignored; a fresh fetch rebuilds both lists after the upload.
     */
    private fun onUploadSuccess(response: Int?) {
        fetchAppeals()
    }

    private fun selectAppeal(paymentAppealsItem: PaymentAppealsItem) {
        // The selection is stored before Dismiss is emitted, so a later upload can read it from
        // state.
        updateState { copy(currentAppeals = paymentAppealsItem) }
        emitEffect { UiEvent.Dismiss }
    }

    /**
     * Only the two message fields change; any lists already in state are kept.
     */
    private fun showMessages(latestMsg: String, previousError: String) {
        updateState {
            copy(
                latestAppealErrorMessage = latestMsg,
                previousAppealErrorMessage = previousError
            )
        }
    }

    private fun uploadDocument(uri: Uri) {
        launchSingle(::onUploadSuccess, ::onUploadError, ::onShowProgress) {
            // If no appeal was selected first, currentAppeals is null and the request carries a
            // null number.
            postPaymentComplaintDocUseCase.execute(
                PostPaymentComplaintDocUseCase.Request(
                    UploadedData(state.currentAppeals?.number),
                    uri
                )
            )
        }
    }

    override fun handleEvent(event: ViewAction) {
        when (event) {
            is ViewAction.Reset -> fetchAppeals()
            is ViewAction.SetCurrentPaymentAppealData -> selectAppeal(event.paymentAppealsItem)
            is ViewAction.UploadAttachment -> uploadDocument(event.uri)
        }
    }
}

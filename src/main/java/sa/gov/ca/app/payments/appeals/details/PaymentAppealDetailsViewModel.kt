/*
 * Drives the appeal details screen as an MVI view model: handleEvent turns each event into a
 * copied PaymentAppealDetailsUIState through updateState, and failures become ShowMessage side
 * effects. Calls must come in order (SetPaymentAppealData, then SetDocumentUri, then
 * UploadAttachment), because the upload reads the appeal number and stored URI from current state.
 * Uploading runs PostPaymentComplaintDocUseCase through launchSingle, which routes loading,
 * success and error to the private handlers.
 */
package sa.gov.ca.app.payments.appeals.details

import android.net.Uri
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import app.util.LocaleStringProvider
import sa.gov.ca.R
import sa.gov.ca.app.payments.appeals.core.PaymentAppealsItem
import sa.gov.ca.base.mvi.MviViewModel
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.domain.common.exceptions.InvalidDocumentUploadMaxSizeException
import sa.gov.ca.domain.common.exceptions.InvalidDocumentUploadTypeException
import sa.gov.ca.domain.payments.entities.ComplaintStatus
import sa.gov.ca.domain.payments.entities.UploadedData
import sa.gov.ca.domain.payments.usecases.PostPaymentComplaintDocUseCase

class PaymentAppealDetailsViewModel(
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider,
    private val postPaymentComplaintDocUseCase: PostPaymentComplaintDocUseCase
) : MviViewModel<PaymentAppealDetailsUIState, PaymentAppealDetailsSideEffect, PaymentAppealDetailsEvent>(
    ioScheduler = ioScheduler,
    androidScheduler = androidScheduler,
    initialState = PaymentAppealDetailsUIState()
) {

    /**
     * Picks a localized message by exception type and code, and emits it as a one-shot effect
     * rather than storing it in state. For example, an ApiException with code 71 gives
     * max_number_document, while code 500 falls to general_error.
     */
    private fun onError(exception: CAException) {
        val message = when (exception) {
            is ApiException -> {
                // Map known API error codes to dedicated messages
                when (exception.errorCode) {
                    1 -> stringProvider.getString(R.string.no_data_available)
                    450 -> stringProvider.getString(R.string.infected_file)//File contains virus or malicious content
                    71 -> stringProvider.getString(R.string.max_number_document)
                    else -> stringProvider.getString(R.string.general_error)
                }
            }
            is InvalidDocumentUploadMaxSizeException -> {
                stringProvider.getString(R.string.document_max_size)
            }
            is InvalidDocumentUploadTypeException -> {
                stringProvider.getString(R.string.document_type_error)
            }
            else -> {
                // Any other CAException is left to the shared ErrorMessageMapper.
                ErrorMessageMapper.map(exception, stringProvider)
            }
        }
        emitEffect { PaymentAppealDetailsSideEffect.ShowMessage(message) }
    }

    /**
     * Receives launchSingle's loading updates and mirrors them into showLoading.
     */
    private fun onShowProgress(isLoading: Boolean) {
        updateState { copy(showLoading = isLoading) }
    }

    /**
     * Marks the current attachment uploaded and clears showLoading, keeping its URI and image
     * flag.
     */
    private fun onUploadSuccess(response: Int?) {
        updateState {
            copy(
                showLoading = false,
                currentAttachmentItem = currentAttachmentItem.copy(isUploaded = true)
            )
        }
    }

    private fun setDocumentUri(uri: Uri?, isImage: Boolean) {
        // A null URI is ignored entirely, so neither isImage nor enableSubmitButton changes, and
        // an earlier pick stays in place.
        uri?.let {
            updateState {
                copy(
                    enableSubmitButton = true,
                    currentAttachmentItem = currentAttachmentItem.copy(
                        uri = it,
                        isImage = isImage
                    )
                )
            }
        }
    }

    /**
     * Stores the appeal and shows the attachment section only for ComplaintStatus.NeedAttachment;
     * any other status sets it back to false. The pending attachment is kept as is.
     */
    private fun setPaymentAppealData(paymentAppealsItem: PaymentAppealsItem) {
        updateState {
            copy(
                paymentAppealsItem = paymentAppealsItem,
                showAttachmentSection = paymentAppealsItem.status == ComplaintStatus.NeedAttachment
            )
        }
    }

    private fun uploadDocument() {
        // The request uses the appeal number as PaymentComplaintId (null if no appeal was set) and
        // asserts the stored URI non-null. SetDocumentUri with a real URI must therefore come
        // first, or building the request throws.
        launchSingle(
            onSuccess = ::onUploadSuccess,
            onError = ::onError,
            onLoading = ::onShowProgress,
            source = {
                val uploadedData = UploadedData(PaymentComplaintId = state.paymentAppealsItem?.number)
                postPaymentComplaintDocUseCase.execute(
                    PostPaymentComplaintDocUseCase.Request(
                        UploadedData = uploadedData,
                        uri = state.currentAttachmentItem.uri!!
                    )
                )
            }
        )
    }

    /**
     * Dispatches each event to one private handler; UploadAttachment is an object, so it is
     * matched by equality rather than by type.
     */
    override fun handleEvent(event: PaymentAppealDetailsEvent) {
        when (event) {
            is PaymentAppealDetailsEvent.SetDocumentUri -> {
                setDocumentUri(event.uri, event.isImage)
            }
            is PaymentAppealDetailsEvent.SetPaymentAppealData -> {
                setPaymentAppealData(event.paymentAppealsItem)
            }
            PaymentAppealDetailsEvent.UploadAttachment -> {
                uploadDocument()
            }
        }
    }
}

/*
 * Submits a ticket with its document but no captcha. It validates the form, raises the ticket,
 * then uploads the file under the returned ticket id. It matches SubmitTicketUseCase minus the
 * captcha step, and its validation also runs at once when execute is called.
 */
package sa.gov.ca.domain.tickets.usecases

import android.net.Uri
import io.reactivex.Single
import io.reactivex.SingleEmitter
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.common.exceptions.InvalidTicketInputException
import app.validation.FormValidator

class SubmitTicketWithDocumentUseCase(
    private val raiseTicketUseCase: RaiseTicketUseCase,
    private val uploadTicketDocumentUseCase: UploadTicketDocumentUseCase
) : SingleUseCase<SubmitTicketWithDocumentUseCase.SubmitTicketWithDocumentRequest, EmptyApiResponse> {
    class SubmitTicketWithDocumentRequest(
        val requestTicket: RaiseTicketUseCase.RaiseTicketRequest,
        val uri: Uri?
    ) : SingleUseCase.Request

    private fun failWithErrors(errors: List<FormValidator.ValidationError>, e: SingleEmitter<EmptyApiResponse>) {
        e.onError(InvalidTicketInputException(errors))
    }

    override fun execute(requestValues: SubmitTicketWithDocumentRequest): Single<EmptyApiResponse> {
        // The null captcha and the false flag keep the captcha out of validation, while the Uri is
        // still checked.
        val errors = FormValidator().validateInput(
            requestValues.requestTicket.nin,
            requestValues.requestTicket.dateOfBirthHijri,
            requestValues.requestTicket.name,
            requestValues.requestTicket.mobileNumber,
            requestValues.requestTicket.category,
            requestValues.requestTicket.subCategory,
            requestValues.requestTicket.description,
            requestValues.requestTicket.relatedDocumentId,
            null,
            false, // Captcha won't be validated
            requestValues.uri
        )

        if (errors.isNotEmpty()) {
            // Any validation error fails the returned Single with InvalidTicketInputException
            // before any repository call.
            return Single.create {
                failWithErrors(errors, it)
            }
        }

        // If raiseTicket fails, the upload never runs. If the upload fails, the ticket already
        // exists and this Single still errors.
        return raiseTicketUseCase.execute(requestValues.requestTicket)
            .flatMap { ticketId ->
                uploadTicketDocumentUseCase.execute(
                    UploadTicketDocumentUseCase.UploadDocumentRequest(ticketId, requestValues.uri)
                )
            }
    }
}

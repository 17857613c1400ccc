/*
 * Runs the full ticket submission: it validates the form and captcha, checks the captcha with the
 * server, raises the ticket, then uploads the document. Validation runs at once when execute is
 * called, and only the server steps are deferred. Each step starts only after the one before it
 * succeeds, and the first error ends the chain.
 */
package sa.gov.ca.domain.tickets.usecases

import android.net.Uri
import io.reactivex.Single
import io.reactivex.SingleEmitter
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.common.exceptions.InvalidTicketInputException
import app.validation.FormValidator

class SubmitTicketUseCase(
    private val checkCaptchaUseCase: CheckCaptchaUseCase,
    private val raiseTicketUseCase: RaiseTicketUseCase,
    private val uploadTicketDocumentUseCase: UploadTicketDocumentUseCase
) : SingleUseCase<SubmitTicketUseCase.SubmitTicketRequest, EmptyApiResponse> {
    /**
     * Bundles the ticket fields, the optional document Uri and the captcha answer. The same Uri
     * goes to the validator and to the upload.
     */
    class SubmitTicketRequest(
        val requestTicket: RaiseTicketUseCase.RaiseTicketRequest,
        val uri: Uri?,
        val requestCaptcha: CheckCaptchaUseCase.CaptchaRequest
    ) : SingleUseCase.Request

    private fun failWithErrors(errors: List<FormValidator.ValidationError>, e: SingleEmitter<EmptyApiResponse>) {
        e.onError(InvalidTicketInputException(errors))
    }

    override fun execute(requestValues: SubmitTicketRequest): Single<EmptyApiResponse> {
        // Passes true with the captcha value here. SubmitTicketWithDocumentUseCase passes false
        // with a null captcha, so there the captcha is not validated.
        val errors = FormValidator().validateInput(
            requestValues.requestTicket.nin,
            requestValues.requestTicket.dateOfBirthHijri,
            requestValues.requestTicket.name,
            requestValues.requestTicket.mobileNumber,
            requestValues.requestTicket.category,
            requestValues.requestTicket.subCategory,
            requestValues.requestTicket.description,
            requestValues.requestTicket.relatedDocumentId,
            requestValues.requestCaptcha.captcha,
            true,
            requestValues.uri
        )

        if (errors.isNotEmpty()) {
            // Validation errors come through the Single as InvalidTicketInputException, not as a
            // thrown exception, and no server call is made.
            return Single.create {
                failWithErrors(errors, it)
            }
        }
        return checkCaptchaUseCase.execute(requestValues.requestCaptcha)
            .flatMap {
                if (it) {
                    // The ticket id emitted by raiseTicket becomes docCategory of the upload
                    // request, so the upload only happens once a ticket exists.
                    raiseTicketUseCase.execute(requestValues.requestTicket)
                        .flatMap { ticketId ->
                            uploadTicketDocumentUseCase.execute(
                                UploadTicketDocumentUseCase.UploadDocumentRequest(ticketId, requestValues.uri)
                            )
                        }
                } else {
                    // A rejected captcha fails the Single. No ticket is raised and
                    // nothing is uploaded.
                    Single.error<EmptyApiResponse>(IllegalStateException("Captcha was rejected"))
                }
            }
    }
}

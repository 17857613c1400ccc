/*
 * Closed set of actions the ticket-raising form can send: changing a category position, setting or
 * clearing a document URI, picking a date, or submitting the filled-in fields.
 */
package sa.gov.ca.app.tickets.raise

import android.net.Uri

sealed class RaiseTicketAction {
    data class SetCurrentMainCategoryPosition(val position: Int) : RaiseTicketAction()
    data class SetSubMainCategoryPosition(val position: Int) : RaiseTicketAction()
    data class SetDocumentUri(val uri: Uri?) : RaiseTicketAction()

    data class SetSelectedDate(
        val day: Int? = null,
        val month: Int? = null,
        val year: Int? = null,
        val maxYear: Int? = null,
    ) : RaiseTicketAction()

    /**
     * Every field is nullable, so blank or missing form input reaches the handler as null.
     */
    data class SubmitTicket(
        val nin: String?,
        val dateOfBirthHijri: String?,
        val name: String?,
        val mobileNumber: String?,
        val description: String?,
        val relatedDocumentId: String?,
        val captcha: String?
    ) : RaiseTicketAction()
}

/*
 * Raises a ticket by handing the whole form request to the tickets repository, which answers with
 * an Int. SubmitTicketUseCase and SubmitTicketWithDocumentUseCase call it after validating the
 * form.
 */
package sa.gov.ca.domain.tickets.usecases

import io.reactivex.Single
import com.google.gson.annotations.SerializedName
import sa.gov.ca.domain.common.SingleUseCase
import tickets.repository.TicketsRepository

class RaiseTicketUseCase(private val repository: TicketsRepository) : SingleUseCase<RaiseTicketUseCase.RaiseTicketRequest, Int>
{
    /**
     * The request reaches the repository unchanged. The emitted Int is the ticket id that both
     * submit use cases pass on as docCategory of the document upload request.
     */
    override fun execute(requestValues: RaiseTicketRequest): Single<Int> {
        return repository.raiseTicket(requestValues)
    }

    /**
     * Every field may be null and nothing is checked here, so callers validate first. The
     * SerializedName names are the request keys.
     */
    class RaiseTicketRequest (
        @SerializedName("nin")
        val nin: String?,
        @SerializedName("dateOfBirthHijri")
        val dateOfBirthHijri: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("mobileNumber")
        val mobileNumber: String?,
        @SerializedName("category")
        val category: String?,
        @SerializedName("subCategory")
        val subCategory: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("relatedDocumentId")
        val relatedDocumentId: String?,
    ): SingleUseCase.Request

}

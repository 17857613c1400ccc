package sa.gov.ca.domain.tickets.usecases

import io.reactivex.Single
import serialization.ValueAnnotation
import sa.gov.ca.domain.common.SingleUseCase
import tickets.repository.TicketsRepository

class RaiseTicketUseCase(private val repository: TicketsRepository) : SingleUseCase<RaiseTicketUseCase.RaiseTicketRequest, Int>
{
    override fun execute(requestValues: RaiseTicketRequest): Single<Int> {
        // The request goes to the repository whole. The emitted Int is the new ticket's id, which
        // the submit flows pass on to the document upload.
        return repository.raiseTicket(requestValues)
    }

    /**
     * Every field may be null and nothing is checked here, so callers validate first. The
     * ValueAnnotation names are the request keys.
     */
    class RaiseTicketRequest (
        @ValueAnnotation("nin")
        val nin: String?,
        @ValueAnnotation("dateOfBirthHijri")
        val dateOfBirthHijri: String?,
        @ValueAnnotation("name")
        val name: String?,
        @ValueAnnotation("mobileNumber")
        val mobileNumber: String?,
        @ValueAnnotation("category")
        val category: String?,
        @ValueAnnotation("subCategory")
        val subCategory: String?,
        @ValueAnnotation("description")
        val description: String?,
        @ValueAnnotation("relatedDocumentId")
        val relatedDocumentId: String?,
    ): SingleUseCase.Request

}

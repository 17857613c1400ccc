package sa.gov.ca.domain.payments.entities

import serialization.ValueAnnotation

/**
 * Every field is nullable, so readers must handle any of them being absent.
 */
data class ComplaintDocument(

    @field:ValueAnnotation("paymentComplaintId")
    val paymentComplaintId: Int?,

    @field:ValueAnnotation("paymentDocumentTypeId")
    val paymentDocumentTypeId: Int?,

    @field:ValueAnnotation("paymentDocumentTypeName")
    val paymentDocumentTypeName: String?
)

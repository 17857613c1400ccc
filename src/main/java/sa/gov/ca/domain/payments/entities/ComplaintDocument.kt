/*
 * One required complaint document as Gson maps it; every field is nullable, so missing JSON keys
 * stay null.
 */
package sa.gov.ca.domain.payments.entities

import com.google.gson.annotations.SerializedName

data class ComplaintDocument(

    @field:SerializedName("paymentComplaintId")
    val paymentComplaintId: Int?,

    @field:SerializedName("paymentDocumentTypeId")
    val paymentDocumentTypeId: Int?,

    @field:SerializedName("paymentDocumentTypeName")
    val paymentDocumentTypeName: String?
)

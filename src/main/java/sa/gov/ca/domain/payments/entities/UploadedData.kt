/*
 * Holds one nullable complaint id; unlike the other entities it isn't Serializable.
 */
package sa.gov.ca.domain.payments.entities

data class UploadedData(
    val PaymentComplaintId: Int?
)

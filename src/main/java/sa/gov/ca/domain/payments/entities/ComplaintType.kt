package sa.gov.ca.domain.payments.entities

import serialization.ValueAnnotation

/**
 * Type codes use the 912xx range, distinct from the 911xx status codes.
 */
enum class ComplaintType {
    @ValueAnnotation(value = "91201")
    PaymentNotReceived,

    @ValueAnnotation(value = "91202")
    PaymentNotCompleted
}

package sa.gov.ca.domain.payments.entities

import serialization.ValueAnnotation

/**
 * Each status is tied to its ValueAnnotation code, which must stay unique.
 */
enum class ComplaintStatus {

    @ValueAnnotation(value = "91101")
    New,

    @ValueAnnotation(value = "91102")
    Understudy,

    @ValueAnnotation(value = "91103")
    NeedAttachment,

    @ValueAnnotation(value = "91104")
    Rejected,

    @ValueAnnotation(value = "91105")
    Approved

}

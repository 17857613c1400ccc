package sa.gov.ca.domain.applicant.entities

import q6.c_2

/**
 * REJECTED and REJECTED2 are separate constants with separate c_2 values, 90803 and 90805.
 */
enum class AttachmentStatus {
    @c_2("90801")
    UNDER_THE_PROCEDURE,

    @c_2("90802")
    HAS_BEEN_APPROVED,

    @c_2("90803")
    REJECTED,

    @c_2("90804")
    FINISHED_DOCUMENT,

    @c_2("90805")
    REJECTED2,

    @c_2("90806")
    DOCUMENT_CLOSE_TO_COMPLETION


}

package sa.gov.ca.domain.applicant.entities

import com.google.gson.annotations.SerializedName

/**
 * REJECTED and REJECTED2 are separate constants with separate SerializedName values, 90803 and 90805.
 */
enum class AttachmentStatus {
    @SerializedName("90801")
    UNDER_THE_PROCEDURE,

    @SerializedName("90802")
    HAS_BEEN_APPROVED,

    @SerializedName("90803")
    REJECTED,

    @SerializedName("90804")
    FINISHED_DOCUMENT,

    @SerializedName("90805")
    REJECTED2,

    @SerializedName("90806")
    DOCUMENT_CLOSE_TO_COMPLETION


}

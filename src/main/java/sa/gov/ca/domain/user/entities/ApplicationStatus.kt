/*
 * Maps numeric application status codes to named states: Gson matches the JSON value against each
 * @SerializedName string, while id repeats the same code as an Int.
 */
package sa.gov.ca.domain.user.entities

import com.google.gson.annotations.SerializedName

/**
 * A code outside 10501–10508 matches no constant, and Gson reads it as null.
 */
enum class ApplicationStatus(val id: Int) {
    @SerializedName("10501") NewApplication(10501),
    @SerializedName("10502") Complete(10502),
    @SerializedName("10503") CompletedWithAttachmentApproval(10503),
    @SerializedName("10504") CompletedWithRejectAttachments(10504),
    @SerializedName("10505") CompletelyCompleteWithApprovalOfAttachments(10505),
    @SerializedName("10506") CompletelyCompleteWithRejectionOfAttachments(10506),
    @SerializedName("10507") CompleteWithoutAttachments(10507),
    @SerializedName("10508") CompletelyCompleteWithoutAttachments(10508),
}

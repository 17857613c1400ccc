package sa.gov.ca.domain.user.entities

import q6.c_2

/**
 * Each id repeats the number in its annotation; keep both equal when adding or changing a status.
 */
enum class ApplicationStatus(val id: Int) {
    @c_2("10501") NewApplication(10501),
    @c_2("10502") Complete(10502),
    @c_2("10503") CompletedWithAttachmentApproval(10503),
    @c_2("10504") CompletedWithRejectAttachments(10504),
    @c_2("10505") CompletelyCompleteWithApprovalOfAttachments(10505),
    @c_2("10506") CompletelyCompleteWithRejectionOfAttachments(10506),
    @c_2("10507") CompleteWithoutAttachments(10507),
    @c_2("10508") CompletelyCompleteWithoutAttachments(10508),
}

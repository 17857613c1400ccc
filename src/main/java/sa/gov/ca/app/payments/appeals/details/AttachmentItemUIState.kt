/*
 * Holds one attachment's content URI, image flag and upload status.
 */
package sa.gov.ca.app.payments.appeals.details

import android.net.Uri

data class AttachmentItemUIState(
    val paymentComplaintId: Int? = null,
    var uri: Uri? = null,
    var isImage: Boolean = false,
    var isUploaded: Boolean = false
)

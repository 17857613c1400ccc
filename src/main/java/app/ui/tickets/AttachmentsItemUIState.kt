package app.ui.tickets

import android.net.Uri

/**
 * Ui state for attachments items
 */
data class AttachmentsItemUIState(
    val id: Int,
    val title: Int,
    var file: Uri?,
)

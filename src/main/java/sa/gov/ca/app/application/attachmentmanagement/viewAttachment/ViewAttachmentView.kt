/*
 * Callbacks through which ViewAttachmentPresenter drives the screen: loading toggles, PDF or image
 * display, three forms of error, and sharing a URI with a MIME type.
 */
package sa.gov.ca.app.application.attachmentmanagement.viewAttachment

import android.graphics.Bitmap
import android.net.Uri
import java.io.File

interface ViewAttachmentView {
    fun showLoading()
    fun hideLoading()
    fun showPdf(file: File)
    fun showError(exception: String)
    fun shareFile(uri: Uri?, type: String?)
    fun showImage(bitmap: Bitmap)
    fun showErrorMessage(errorMessage: String)
    fun showErrorResource(errorMessage: Int)
}

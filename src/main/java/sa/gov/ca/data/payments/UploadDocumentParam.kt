/*
 * Holds a document Uri with its UploadedData metadata, plus an optional File and multipart part.
 */
package sa.gov.ca.data.payments

import android.net.Uri
import okhttp3.MultipartBody
import sa.gov.ca.domain.payments.entities.UploadedData
import java.io.File

data class UploadDocumentParam(
    val part: MultipartBody.Part? = null,
    val file: File? = null,
    val uri: Uri,
    val uploadedData: UploadedData)

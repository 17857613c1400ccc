/*
 * Turns a document Uri into a multipart form and uploads it through the tickets repository, first
 * rejecting files over the size limit.
 */
package sa.gov.ca.domain.tickets.usecases

import android.net.Uri
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.google.gson.annotations.SerializedName
import java.io.File
import java.util.Random
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.common.exceptions.InvalidDocumentUploadMaxSizeException
import tickets.repository.TicketsRepository

class UploadTicketDocumentUseCase(private val repository: TicketsRepository) : SingleUseCase<UploadTicketDocumentUseCase.UploadDocumentRequest,EmptyApiResponse> {
    class UploadDocumentRequest(
        @SerializedName("DocCategory")
        val docCategory: Int,
        @SerializedName("uri")
        val uri: Uri?,
    ) : SingleUseCase.Request

    private fun failOversizeUpload(e: SingleEmitter<EmptyApiResponse>) {
        e.onError(InvalidDocumentUploadMaxSizeException())
    }

    override fun execute(request: UploadDocumentRequest): Single<EmptyApiResponse> {
        // A null Uri or a null path makes the File constructor throw NullPointerException
        // synchronously.
        val file = File(request.uri?.path)
        // The limit is 2048 * 1024 = 2,097,152 bytes, and a file of exactly that size passes. A
        // missing file has length 0 and passes too.
        if (file.length() > 2048 * 1024) {
            return Single.create {
                failOversizeUpload(it)
            }
        }

        val path = file.absolutePath
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        // The extension is taken from the last dot of the whole path: "/docs/scan.pdf" gives
        // ".pdf", and a path with no dot gives "".
        val ext = path.lastIndexOf(".").let { if (it >= 0) path.substring(it) else "" }
        // The uploaded name is nanoTime, then a random 0–9999 and the extension, e.g. "987654" +
        // "42" + ".pdf" gives "98765442.pdf", so the original file name is never sent.
        val fileName = System.nanoTime().toString() + "" + Random().nextInt(10000) + ext
        val docCategory = "91307"
        val multipart = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("docCategory", docCategory)
            .addFormDataPart("file", fileName, requestFile)
            .build()
        // request.docCategory, the ticket id from the submit use cases, is passed separately,
        // while the form's docCategory part always carries the fixed value above.
        return repository.uploadTicketDocument(request.docCategory, multipart)
    }
}

/*
 * Uploads a local file as a multipart form after a size check and returns the repository's Single
 * of String. The request names a file path. execute builds a form with a fixed category part and a
 * file part whose name is random but keeps the original extension.
 */
package sa.gov.ca.domain.payments.usecases

import io.reactivex.Single

import java.io.File
import java.util.Random

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import com.google.gson.annotations.SerializedName

import sa.gov.ca.domain.common.SingleUseCase
import sa.gov.ca.domain.common.exceptions.InvalidDocumentUploadMaxSizeException
import sa.gov.ca.domain.payments.PaymentsRepository

class PostDocumentUseCase(
    private val paymentsRepository: PaymentsRepository
) : SingleUseCase<PostDocumentUseCase.Request, String> {
    class Request(
        @SerializedName("fileName") val fileName: String,
    ) : SingleUseCase.Request

    override fun execute(request: Request): Single<String> {
        val file = File(request.fileName)
        // Files larger than 2 MB are rejected
        if (file.length() > 2097152) {
            // The error is raised inside Single.create, so it reaches the caller only on
            // subscription, just as a repository failure would.
            return Single.create { emitter ->
                emitter.onError(InvalidDocumentUploadMaxSizeException())
            }
        }
        val path: String = file.absolutePath

        val fBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        // For example, "/tmp/scan.pdf" gives ".pdf", and a path with no dot gives an empty string.
        val fileExt = path.lastIndexOf(".").let { if (it >= 0) path.substring(it) else "" }
        // The name is the nanoTime digits followed by a random number from 0 to 9999. For example,
        // "123456789" and "42" give "12345678942", so the original file name is never sent.
        val rand = System.nanoTime().toString() + Random().nextInt(10000).toString()
        val reqBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("docCategory", "91307")
            .addFormDataPart("file", rand+fileExt, fBody)
            .build()

        return paymentsRepository.postDocument(reqBody)
    }

}

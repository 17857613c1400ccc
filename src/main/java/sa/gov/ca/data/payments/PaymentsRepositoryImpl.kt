/*
 * Implements the payments repository on top of PaymentsApi, passing every read and the plain
 * complaint calls straight through as the API's Single. Complaint document upload works
 * differently. It turns the request's Uri into a File with the injected Context, checks size and
 * then extension, and only then builds a multipart request carrying the Gson-serialized
 * UploadedData. Failed checks come back as Single.error instead of being thrown, so callers handle
 * them in the same stream as network errors.
 */
package sa.gov.ca.data.payments

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import sa.gov.ca.data.common.convertUriToFile
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.exceptions.InvalidDocumentUploadMaxSizeException
import sa.gov.ca.domain.common.exceptions.InvalidDocumentUploadTypeException
import sa.gov.ca.domain.payments.PaymentsRepository
import sa.gov.ca.domain.payments.entities.ComplaintDocument
import sa.gov.ca.domain.payments.entities.CurrentPayment
import sa.gov.ca.domain.payments.entities.PaymentComplaint
import sa.gov.ca.domain.payments.entities.PaymentFAQItem
import sa.gov.ca.domain.payments.entities.PaymentSummary
import sa.gov.ca.domain.payments.entities.UploadedData
import sa.gov.ca.domain.payments.usecases.PostComplaintUseCase
import sa.gov.ca.domain.payments.usecases.PostPaymentComplaintDocUseCase
import java.util.Calendar
import javax.inject.Inject

/**
 * Context is used only to resolve the document Uri to a File, and Gson serializes the upload
 * metadata.
 */
class PaymentsRepositoryImpl @Inject constructor(
        private val paymentsApi: PaymentsApi,
        private val gson: Gson,
        private val context: Context
) : PaymentsRepository {

    override fun getCurrentPayment(): Single<CurrentPayment> {
        return paymentsApi.getCurrentPayment()
    }

    override fun getPaymentComplaint(): Single<ArrayList<PaymentComplaint>> {
        return paymentsApi.getPaymentComplaint()
    }

    override fun getPaymentFAQ(): Single<List<PaymentFAQItem>> {
        return paymentsApi.getPaymentFAQ()
    }

    override fun getPaymentsHistory(): Single<ArrayList<CurrentPayment>> {
        return paymentsApi.getPaymentsHistory()
    }

    override fun getPaymentsSummary(): Single<PaymentSummary> {
        return paymentsApi.getPaymentSummary()
    }

    override fun getRequireComplaintDoc(complaintId: String) : Single<List<ComplaintDocument>> {
        return paymentsApi.getRequireComplaintDoc(complaintId)
    }

    override fun postDocument(data: MultipartBody): Single<String> {
        return paymentsApi.postDocument(data)
    }

    override fun postMakeComplaint(request: PostComplaintUseCase.Request): Single<EmptyApiResponse> {
        return paymentsApi.postMakeComplaint(request)
    }

    /**
     * If the Uri conversion throws, the exception leaves this call directly instead of being
     * emitted through the returned Single.
     */
    override fun postPaymentComplaintDoc(request: PostPaymentComplaintDocUseCase.Request): Single<Int> {
        val uri = request.uri
        val file = convertUriToFile(context, uri)
        // Uploads are limited to 2 MB
        if (file.length() <= 2097152L) {
            // The comparison is case-sensitive against lowercase names, so "scan.PDF" is rejected
            // and "scan.pdf" accepted.
            if (file.extension == ComplaintDocumentType.PDF.name.lowercase()
                    || file.extension == ComplaintDocumentType.PNG.name.lowercase()) {
                // Prefixes the current epoch milliseconds to the name, e.g. 1234 and report.pdf
                // give 1234report.pdf.
                val filename = "${Calendar.getInstance().timeInMillis}${file.name}"
                // The file part declares multipart/form-data as its content type, not the file's
                // own type.
                val requestFileBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                val fileUpload = MultipartBody.Part.createFormData("file", filename, requestFileBody)
                val requestModelBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
                    gson.toJson(request.UploadedData))
                val model: UploadedData = request.UploadedData
                val gson = gson.toJson(model)
                // This JSON, built from the request's UploadedData, is what travels in the
                // UploadedData part alongside the file.
                val modelBody: RequestBody = gson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                return paymentsApi.uploadPaymentComplaintDoc(modelBody, fileUpload)

            } else {
                return Single.error(InvalidDocumentUploadTypeException())
            }
        } else {
            return Single.error(InvalidDocumentUploadMaxSizeException())
        }

    }


}

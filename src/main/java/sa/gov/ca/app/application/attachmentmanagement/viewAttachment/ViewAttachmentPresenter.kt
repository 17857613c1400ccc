/*
 * Loads the attachment passed under "attachmentItem" and hands it to the view. PDFs are downloaded
 * through GetAttachmentDetailsUseCase and streamed into the app's external Downloads folder. Every
 * other type is fetched as a bitmap through Picasso and saved there as a PNG. The saved PDF file,
 * or the FileProvider URI of the saved image, is kept for shareAttachment. Only the PDF file is
 * written to saved state, and onArgumentsReceived shows a restored file directly instead of
 * downloading it again.
 */
package sa.gov.ca.app.application.attachmentmanagement.viewAttachment

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.core.content.FileProvider
import app.base.BasePresenter
import app.common.ui.loadBitmap
import sa.CallbackObserver
import app.network.ErrorMessageMapper
import app.util.LocaleStringProvider
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody
import okio.buffer
import okio.sink
import sa.gov.ca.CAApp
import sa.gov.ca.R
import sa.gov.ca.domain.applicant.entities.AttachmentExtension
import sa.gov.ca.domain.applicant.entities.AttachmentsManagementsResponse
import sa.gov.ca.domain.applicant.usecases.GetAttachmentDetailsUseCase
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException

class ViewAttachmentPresenter(
    private val getAttachmentDetailsUseCase: GetAttachmentDetailsUseCase,
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider,
    private val picasso: Picasso,
    private val context: Context
) : BasePresenter<ViewAttachmentView>() {

    /**
     * Bundle key under which onSaveState stores attachmentFile and onViewBound reads it back.
     */
    private val stateKey = "attachmentsDetails"
    private var attachment: AttachmentsManagementsResponse? = null
    /**
     * Set only by saveBitmap; shareAttachment uses it for attachments that are not PDFs.
     */
    private var shareUri: Uri? = null
    private var attachmentFile: File? = null

    private fun setAttachmentFile(file: File) {
        this.attachmentFile = file
    }

    /**
     * File(fileName).name keeps only the last path segment, so a name like "docs/a.pdf" becomes
     * "<Downloads dir>/a.pdf". A repeated name writes over the earlier file. mkdir creates only
     * the final directory level.
     */
    private fun createAttachmentFile(fileName: String?): File {
        val appFileDir: File =
            File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath)

        if (!appFileDir.exists())
            appFileDir.mkdir()

        return File(appFileDir.absolutePath + "/" + File(fileName).name)
    }

    private fun saveBitmap(bitmap: Bitmap, fileName: String?): Single<Bitmap> {
        // Runs synchronously inside the flatMap in loadImage, after observeOn, so the write
        // happens on the androidScheduler thread. PNG ignores the quality hint of 90.
        val attachmentFile = createAttachmentFile(fileName)
        val stream = FileOutputStream(attachmentFile)
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
        stream.close()

        // Side effect: the share URI is built from the file just written, using the authority
        // named by R.string.fileAuthProvider.
        shareUri = FileProvider.getUriForFile(
            context,
            stringProvider.getString(R.string.fileAuthProvider),
            attachmentFile
        )

        return Single.just(bitmap)
    }


    private fun writeResponseToFile(
        responseBody: ResponseBody,
        fileName: String?
    ): Observable<File> {

        // The file path is fixed now, but nothing is written until subscription. The write then
        // runs on ioScheduler, and the file is delivered on androidScheduler.
        val attachmentFile = createAttachmentFile(fileName)
        return Observable.create<File> { emitter ->
            writeBodyToFile(
                attachmentFile,
                responseBody,
                emitter
            )
        }.subscribeOn(ioScheduler).observeOn(androidScheduler)
    }

    private fun writeBodyToFile(
        attachmentFile: File,
        body: ResponseBody,
        emitter: ObservableEmitter<File>
    ) {
        // `use` closes both the response body and the file sink, even when writing fails. An
        // exception thrown here is routed by Observable.create to onError, so onNext fires only
        // after a complete write.
        body.use { b ->
            attachmentFile.sink().buffer().use { sink -> sink.writeAll(b.source()) }
        }
        emitter.onNext(attachmentFile)
        emitter.onComplete()
    }

    private fun loadFromArguments(arguments: Bundle?) {
        // A missing bundle or a value of another type leaves attachment null, and nothing is
        // loaded.
        val item: AttachmentsManagementsResponse? =
            arguments?.getSerializable("attachmentItem") as? AttachmentsManagementsResponse

        attachment = item

        attachment?.let { a ->
            if (a.type == AttachmentExtension.PDF) {
                loadPdf(a)
            } else {
                loadImage(a)
            }
        }
    }

    private fun loadImage(attachment: AttachmentsManagementsResponse): Boolean {
        // The download address is the base URL + "mobile/document/v1/download/" + id. The method
        // returns whatever disposables.add returns for the subscription.
        val url = (context.applicationContext as CAApp).preferenceUtil.getBaseUrl() + "mobile/document/v1/download/" + attachment.id
        // ApiException and any error that is not a CAException show the general error string.
        // Every other error is cast to CAException before it is mapped to a message.
        return disposables.add(
            loadBitmap(picasso, url)
                .subscribeOn(ioScheduler)
                .observeOn(androidScheduler)
                .flatMap { bitmap ->
                    saveBitmap(bitmap, attachment.fileName)
                }
                .subscribe({ bitmap ->
                    view?.showImage(bitmap)
                }, { e ->
                    if (e is ApiException || e !is CAException) {
                        view?.showErrorMessage(stringProvider.getString(R.string.general_error_ex))
                    } else {
                        view?.showError(
                            ErrorMessageMapper.map(
                                e as CAException,
                                stringProvider
                            )
                        )
                    }
                })
        )
    }

    private fun loadPdf(attachment: AttachmentsManagementsResponse) {
        // subscribeOn applies to the whole chain wherever it appears, so the request runs on
        // ioScheduler while flatMap starts on androidScheduler. On success the file is stored so
        // that shareAttachment can build a URI and onSaveState can keep the path.
        getAttachmentDetailsUseCase.execute(
            GetAttachmentDetailsUseCase.Request(
                attachment.id
            )
        )
            .observeOn(androidScheduler)
            .subscribeOn(ioScheduler)
            .flatMap { responseBody ->
                writeResponseToFile(
                    responseBody,
                    attachment.fileName
                )
            }
            .subscribe(
                CallbackObserver(
                    onSuccess = { file ->
                        attachmentFile = file
                        view?.showPdf(file)
                    },
                    onFailure = { e ->
                        if (e is ApiException) {
                            view?.showErrorMessage(stringProvider.getString(R.string.general_error_ex))
                        } else {
                            view?.showError(ErrorMessageMapper.map(e, stringProvider))
                        }
                    },
                    onAuthenticationError = {
                        view?.showErrorResource(R.string.full_authentication_is_required)
                    }, onShowProgress = {
                        if (it)
                            view?.showLoading()
                        else
                            view?.hideLoading()
                    },
                    onSubscribed = { disposable -> disposables.add(disposable) }
                )
            )
    }

    fun shareAttachment() {
        // Does nothing until an attachment is known. For images, shareUri stays null until
        // saveBitmap has run.
        attachment?.let { attachment ->
            // A PDF goes as application/pdf and an image as the PNG saveBitmap wrote. The type is
            // dropped only when a PDF has not been downloaded yet.
            var mime: String? = "application/pdf"

            val uri =
                if (attachment.type == AttachmentExtension.PDF) {
                    attachmentFile?.let {
                        FileProvider.getUriForFile(
                            context,
                            stringProvider.getString(R.string.fileAuthProvider),
                            it
                        )
                    } ?: run {
                        mime = null
                        null
                    }
                } else {
                    mime = "image/png"
                    shareUri
                }

            view?.shareFile(uri, mime)

        }
    }


    override fun onViewBound(savedInstanceState: Bundle?) {
        // Restores only values of the expected types; anything else, or a missing key, becomes
        // null. A restored file makes onArgumentsReceived skip the download.
        savedInstanceState?.let {
            attachmentFile = when (val file = it.getSerializable(stateKey)) {
                is File -> file
                else -> null
            }

            attachment = when (val a = it.getSerializable("attachmentItem")) {
                is AttachmentsManagementsResponse -> a
                else -> null
            }
        }
    }

    override fun onArgumentsReceived(arguments: Bundle?) {
        // With a file from saved state, showPdf is called on it directly and only the attachment
        // is re-read from the arguments. Otherwise the full load by type starts.
        attachmentFile?.let {
            setAttachmentFile(it)
            view?.showPdf(it)
            attachment = arguments?.getSerializable("attachmentItem") as? AttachmentsManagementsResponse
        } ?: run {
            loadFromArguments(arguments)
        }
    }

    override fun onSaveState(outState: Bundle?) {
        // Stores null when nothing has been downloaded, which sends the next start back through
        // loadFromArguments.
        outState?.putSerializable(stateKey, attachmentFile)
    }
}

/*
 * Sends a complaint about a payment cycle, optionally after uploading a supporting document, and
 * reports the outcome to the bound RiseComplaintView. uploadDocument posts the file, reads the
 * response as a document id and then calls submitComplaint with a fixed complaint type.
 * submitComplaint posts the complaint and, on success, shows a localized confirmation. Both
 * requests subscribe on the background scheduler and deliver results on the Android scheduler
 * through CallbackObserver, whose callbacks switch the loading indicator, dismiss the dialog and
 * turn failures into messages. Each subscription is added to the base presenter's disposables.
 */
package sa.gov.ca.app.payments.risecomplaint

import android.os.Bundle
import app.base.BasePresenter
import app.util.LocaleStringProvider
import io.reactivex.Scheduler
import network.observer.CallbackObserver
import app.network.ErrorMessageMapper
import sa.gov.ca.R
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.domain.common.exceptions.InvalidDocumentUploadMaxSizeException
import sa.gov.ca.domain.payments.usecases.PostComplaintUseCase
import sa.gov.ca.domain.payments.usecases.PostDocumentUseCase
import sa.gov.ca.network.RequestException

class RiseComplaintPresenter (private val postComplaintUseCase: PostComplaintUseCase,
                              private val postDocumentUseCase: PostDocumentUseCase,
                              private val androidScheduler: Scheduler, private val scheduler: Scheduler,
                              private val stringProvider: LocaleStringProvider) :
        BasePresenter<RiseComplaintView>() {


    override fun onViewBound(savedInstanceState: Bundle?) {

    }

    override fun onArgumentsReceived(arguments: Bundle?) {

    }

    fun submitComplaint(
        complainType: String, relatedDocumentId: Long?, paymentCycleId: Long,
        paymentRefrenceNumber: String
    ) {
        // relatedDocumentId is null when the complaint has no attached document; in uploadDocument
        // it comes from the upload response.
        postComplaintUseCase.execute(
            PostComplaintUseCase.Request(
                complainType,
                relatedDocumentId,
                paymentCycleId,
                paymentRefrenceNumber
            )
        ).observeOn(androidScheduler)
            .subscribeOn(scheduler)
            .subscribe(
                CallbackObserver<EmptyApiResponse>(
                    { _: EmptyApiResponse ->
                        val successMessage = stringProvider.getString(R.string.complaintConfirmation)
                        // Every view call goes through view?, so if the view is no longer bound
                        // the result is dropped without touching the UI.
                        view?.dismissDialog()
                        view?.showSuccess(successMessage)
                    },
                    { exception: CAException ->
                        view?.dismissDialog()
                        // Only ApiException carries a server error code; any other CAException is
                        // turned into text by ErrorMessageMapper.
                        if (exception is ApiException) {
                            // For example, errorCode 3 shows paymentHadComplaintOrUnderProcess,
                            // while an unlisted code such as 5 falls back to general_error_ex.
                            val errorResource = when (exception.errorCode) {
                                3 -> R.string.paymentHadComplaintOrUnderProcess
                                2 -> R.string.paymentNotEnabledToComplaint
                                4 -> R.string.complaintTypeNotCorrect
                                else -> R.string.general_error_ex
                            }
                            view?.showErrorResource(errorResource)
                        } else {
                            view?.showError(ErrorMessageMapper.map(exception, stringProvider))
                        }
                    },
                    { exception: RequestException ->
                        view?.dismissDialog()
                        // RequestException has its own callback separate from CAException, but the
                        // user sees the same mapped message form.
                        view?.showError(ErrorMessageMapper.map(exception, stringProvider))
                    },
                    { show: Boolean ->
                        if (show) view?.showLoading() else view?.hideLoading()
                    },
                    { disposables.add(it) }
                )
            )
    }

    fun uploadDocument(fileName: String, paymentCycleId: Long, paymentRefrenceNumber: String) {
        // Only the file name is sent here; the payment values are held in the closure until the
        // upload succeeds.
        postDocumentUseCase.execute(PostDocumentUseCase.Request(fileName))
                .observeOn(androidScheduler)
                .subscribeOn(scheduler)
                .subscribe(
                CallbackObserver<String>(
                    { response: String ->
                        val documentId = response.toLong()
                        // The response string is parsed with toLong, which throws if it is not a
                        // decimal number; the complaint type is a fixed code passed through
                        // unchanged.
                        val complaintType = "91201"
                        // The dialog is not dismissed on upload success because submitComplaint's
                        // own callbacks dismiss it when the complaint finishes.
                        submitComplaint(complaintType, documentId, paymentCycleId, paymentRefrenceNumber)
                    },
                    { exception: CAException ->
                        view?.dismissDialog()
                        // The size exception is tested before the generic ApiException branch, so
                        // it keeps its dedicated maxFileSize message.
                        if (exception is InvalidDocumentUploadMaxSizeException) {
                            view?.showErrorResource(R.string.maxFileSize)
                        } else if (exception is ApiException) {
                            // For example, errorCode 450 shows infectedFile and 71 shows
                            // maxNumberOfDocument; any other code shows general_error_ex.
                            val errorResource = when (exception.errorCode) {
                                1 -> R.string.wrongSelectedApplicant
                                71 -> R.string.maxNumberOfDocument
                                100 -> R.string.fileNotAccepted
                                450 -> R.string.infectedFile
                                else -> R.string.general_error_ex
                            }
                            view?.showErrorResource(errorResource)
                        } else {
                            view?.showError(ErrorMessageMapper.map(exception, stringProvider))
                        }
                    },
                    { exception: RequestException ->
                        view?.dismissDialog()
                        view?.showError(ErrorMessageMapper.map(exception, stringProvider))
                    },
                    { show: Boolean ->
                        if (show) view?.showLoading() else view?.hideLoading()
                    },
                    { disposables.add(it) }
                )
            )
    }



    /**
     * Nothing is written to outState, so no presenter state survives recreation through this
     * bundle.
     */
    override fun onSaveState(outState: Bundle?) {
        //Nothing to save here.
    }

}

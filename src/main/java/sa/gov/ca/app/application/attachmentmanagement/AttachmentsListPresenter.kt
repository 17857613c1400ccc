/*
 * Loads the applicant's attachments and turns them into list rows for the view. The use case runs
 * on the io scheduler and results arrive on the android scheduler. The raw list is kept so that a
 * row tap can be mapped back to its attachment by index, and so that it can be saved to and
 * restored from the Bundle. Once onViewBound has restored a saved list, onArgumentsReceived shows
 * it again without a network call.
 */
package sa.gov.ca.app.application.attachmentmanagement

import android.os.Bundle
import app.applicant.ui.ApplicantDataListItems
import app.base.BasePresenter
import app.network.ErrorMessageMapper
import app.util.JsonResourceReader
import app.util.LocaleStringProvider
import io.reactivex.Scheduler
import network.observer.CallbackObserver
import sa.gov.ca.R
import sa.gov.ca.domain.applicant.entities.AttachmentsManagementsResponse
import sa.gov.ca.domain.applicant.usecases.GetAttachmentsUseCase
import sa.gov.ca.domain.common.exceptions.ApiException

class AttachmentsListPresenter(
    private val getAttachmentsManagementsUseCase: GetAttachmentsUseCase,
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider,
    private val rawGsonConverter: JsonResourceReader
) : BasePresenter<AttachmentsListView>() {

    /**
     * Bundle key shared by onSaveState and onViewBound.
     */
    private val attachmentsKey = "attachmentsManagements"
    /**
     * Null until a non-empty list loads or a saved one is restored. An empty response leaves it
     * unchanged.
     */
    private var attachments: ArrayList<AttachmentsManagementsResponse>? = null

    /**
     * Rows are built in list order, so a row position maps to the same index here. An index past
     * the end makes ArrayList.get throw.
     */
    fun getAttachment(index: Int): AttachmentsManagementsResponse? =
        attachments?.get(index)


    private fun loadAttachments() {

        // The observer gets, in order: a success handler, an error handler, an authentication
        // alert, a loading toggle and a disposable sink. Adding the disposable lets the base
        // presenter dispose the call.
        getAttachmentsManagementsUseCase.execute(GetAttachmentsUseCase.Request())
            .observeOn(androidScheduler)
            .subscribeOn(ioScheduler)
            .subscribe(
                CallbackObserver(
                    ::onSuccess,
                    { exception ->
                        (exception as? ApiException)?.let {
                            view?.showError(
                                stringProvider.getString(
                                    when (it.errorCode) {
                                        // An ApiException with error code 1 shows the no-data
                                        // text, and any other code shows the general error. Errors
                                        // that are not ApiException skip this branch and go to
                                        // ErrorMessageMapper.
                                        1 -> R.string.no_data_available
                                        else -> R.string.general_error_ex
                                    }
                                )
                            )
                        }
                            ?: view?.showError(ErrorMessageMapper.map(exception, stringProvider))
                    },
                    {
                        view?.showErrorMessage(R.string.full_authentication_is_required)
                    },
                    { if (it) view?.showLoading(it) else view?.showLoading(it) },
                    { disposables.add(it) }
                )
            )
    }


    private fun onSuccess(attachmentsList: ArrayList<AttachmentsManagementsResponse>) {
        // An empty list shows the no-data message and caches nothing, so a later save writes null
        // and the next start loads again.
        if (attachmentsList.isEmpty()) {
            view?.showError(stringProvider.getString(R.string.no_data_available))
        } else {
            attachments = attachmentsList
            view?.showItems(
                attachmentsList.mapTo(mutableListOf()) {
                    ApplicantDataListItems.attachmentItem(it, rawGsonConverter)
                }
            )
        }
    }

    override fun onViewBound(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // The safe cast gives null for a missing or mistyped entry, and that null triggers a
            // fresh load.
            attachments = it.getSerializable(attachmentsKey) as? ArrayList<AttachmentsManagementsResponse>
        }

    }


    // Shows the restored list if there is one, otherwise loads it
    override fun onArgumentsReceived(arguments: Bundle?) {
        attachments?.let { onSuccess(it) } ?: loadAttachments()
    }


    override fun onSaveState(outState: Bundle?) {
        // Writes the list even when it is null.
        outState?.putSerializable(attachmentsKey, attachments)
    }
}

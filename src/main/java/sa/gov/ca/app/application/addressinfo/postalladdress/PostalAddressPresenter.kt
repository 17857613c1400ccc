/*
 * Loads the address info through a use case and turns its national address into six labelled list
 * rows for the view. onArgumentsReceived is the entry point: it reuses a response cached by an
 * earlier load, or subscribes on the io scheduler and delivers results on the android scheduler.
 * Each success goes through populateItems, which also caches the response for getAddressInfo.
 * Failures are split three ways: a fixed message for API errors, a mapped message for other
 * errors, and a toast for authentication errors.
 */
package sa.gov.ca.app.application.addressinfo.postalladdress

import android.os.Bundle
import app.base.BasePresenter
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import network.observer.CallbackObserver
import sa.gov.ca.R
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.domain.addressinfo.entities.AddressInfoResponse
import sa.gov.ca.domain.addressinfo.entities.PostAddressStatus
import sa.gov.ca.domain.addressinfo.entities.PostalAddressResponse
import sa.gov.ca.domain.addressinfo.usecases.GetPostalAddressUseCase
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.network.RequestException
import app.util.LocaleStringProvider

class PostalAddressPresenter(
    private val getPostalAddressUseCase: GetPostalAddressUseCase,
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider,
) : BasePresenter<PostalAddressView>() {
    /**
     * Set only by populateItems, so it stays null after a failed or unfinished load; the fragment
     * treats null as nothing to edit.
     */
    private var addressInfoResponse: AddressInfoResponse? = null
    private var postalAddress: PostalAddressResponse? = null
    private val responseKey = "responseKey"

    /**
     * POSTAL maps to the mailbox label and NATIONAL to the national label; null or any other
     * status falls back to the none text.
     */
    private fun getStatusText(postAddressStatus: PostAddressStatus?): String {
        return when (postAddressStatus) {
            PostAddressStatus.POSTAL -> stringProvider.getString(R.string.addressTypeMailbox)
            PostAddressStatus.NATIONAL -> stringProvider.getString(R.string.addressTypeNational)
            else -> stringProvider.getString(R.string.none)
        }
    }

    private fun populateItems(addressInfoResponse: AddressInfoResponse) {
        this.addressInfoResponse = addressInfoResponse
        postalAddress = addressInfoResponse.nationalAddress
        // Rows keep a fixed order: status, house number, unit number, additional number, post
        // code, mail box. Each null field shows the none text, so a null postCode gives the row
        // post code / none.
        view?.showItems(
            arrayListOf(
                CustomListView.Item(
                    title = stringProvider.getString(R.string.postAddressStatus),
                    value = getStatusText(postalAddress!!.postAddressStatus)
                ),
                CustomListView.Item(
                    title = stringProvider.getString(R.string.houseNumber),
                    value = postalAddress!!.houseNumber
                        ?: stringProvider.getString(R.string.none)
                ),
                CustomListView.Item(
                    title = stringProvider.getString(R.string.unitNumber),
                    value = postalAddress!!.unitNumber ?: stringProvider.getString(R.string.none)
                ),
                CustomListView.Item(
                    title = stringProvider.getString(R.string.additionalNumber),
                    value = postalAddress!!.additionalNumber
                        ?: stringProvider.getString(R.string.none)
                ),
                CustomListView.Item(
                    title = stringProvider.getString(R.string.postCode),
                    value = postalAddress!!.postCode ?: stringProvider.getString(R.string.none)
                ),
                CustomListView.Item(
                    title = stringProvider.getString(R.string.mailBox),
                    value = postalAddress!!.mailBox ?: stringProvider.getString(R.string.none)
                )
            )
        )
    }

    override fun onArgumentsReceived(args: Bundle?) {
        // A cached response means an earlier load already succeeded, so the rows are rebuilt
        // without sending another request.
        val data = addressInfoResponse

        if (data != null) {
            populateItems(data)
        } else {
            // The request runs on ioScheduler and its callbacks arrive on androidScheduler, so the
            // view is only touched there. The subscription is added to disposables, progress
            // events toggle the list's spinner, and authentication errors become a toast.
            getPostalAddressUseCase.execute(GetPostalAddressUseCase.Request())
                .subscribeOn(ioScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    CallbackObserver(
                        onNext = { this.populateItems(it) },
                        onFailure = { it: CAException ->
                            if (it is ApiException) {
                                // Error code 100 becomes the no-data message; every other API
                                // error code falls back to the general error message, both shown
                                // inside the list.
                                val errorMessageId =
                                    if (it.errorCode == 100) {
                                        R.string.no_data_available
                                    } else {
                                        R.string.general_error_ex
                                    }
                                view?.showErrorMessage(errorMessageId)
                            } else {
                                // Failures that are not API errors get their text from
                                // ErrorMessageMapper, resolved through the same string provider.
                                view?.showError(
                                    ErrorMessageMapper.map(
                                        it,
                                        stringProvider
                                    )
                                )
                            }
                        }, onAuthenticationError = { _: RequestException ->
                            view?.showErrorToast(R.string.full_authentication_is_required)
                        },
                        onShowProgress = { view?.showLoading(it) }, onSubscribed = disposables::add
                    )
                )
        }
    }

    override fun onViewBound(savedInstanceState: Bundle?) {}

    override fun onSaveState(outState: Bundle?) {}

    /**
     * Only forwards to the view; the check for a loaded response is made in the fragment's
     * navigateToUpdate.
     */
    fun onEditClicked() {
        view?.navigateToUpdate()
    }

    fun getAddressInfo(): AddressInfoResponse? {
        return addressInfoResponse
    }
}

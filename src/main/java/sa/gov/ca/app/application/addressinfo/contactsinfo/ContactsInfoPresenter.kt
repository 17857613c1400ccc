/*
 * Loads the contact part of the address info through GetContactsInfoUseCase and turns it into four
 * label/value rows for ContactsInfoView. The request runs on the IO scheduler and delivers on the
 * Android one, and its subscription is added to disposables. A successful response is cached in
 * memory, so later calls to onArgumentsReceived redraw from the cache without a new request. The
 * fragment reads the same cache through getContactsInfo before it opens the update screen.
 */
package sa.gov.ca.app.application.addressinfo.contactsinfo

import android.os.Bundle
import app.base.BasePresenter
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import javax.inject.Inject
import network.observer.CallbackObserver
import sa.gov.ca.R
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.domain.addressinfo.entities.AddressInfoResponse
import sa.gov.ca.domain.addressinfo.entities.ContactsInfoResponse
import sa.gov.ca.domain.addressinfo.usecases.GetContactsInfoUseCase
import sa.gov.ca.domain.common.exceptions.ApiException
import app.util.LocaleStringProvider
import app.util.PreferencesManager

class ContactsInfoPresenter @Inject constructor(
    private val contactsInfoUseCase: GetContactsInfoUseCase,
    private val preferenceUtil: PreferencesManager,
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider

): BasePresenter<ContactsInfoView>() {

    private val responseKey = "responseKey"

    /**
     * Both stay null until the first success, and addressInfoResponse also serves as the flag that
     * skips reloading.
     */
    private var addressInfoResponse: AddressInfoResponse? = null
    private var contactsInfoResponse: ContactsInfoResponse? = null

    /**
     * The mobile number comes from the stored user details, not the response, and any missing
     * value shows the localized none text; communicationInfo must be non-null, because the !!
     * reads throw otherwise.
     */
    private fun onSuccess(response: AddressInfoResponse) {
        addressInfoResponse = response
        contactsInfoResponse = response.communicationInfo
        view?.setContactItems(
            arrayListOf(
                CustomListView.Item(
                    stringProvider.getString(R.string.mobileNumber),
                    value = preferenceUtil.getUserDetails()?.applicant?.mobileNumber ?: stringProvider.getString(R.string.none),
                ),
                CustomListView.Item(
                    stringProvider.getString(R.string.additionalMobileNumber),
                    value = contactsInfoResponse!!.additionalMobileNumber ?: stringProvider.getString(R.string.none),
                ),
                CustomListView.Item(
                    stringProvider.getString(R.string.landlineNumber),
                    value = contactsInfoResponse!!.phoneNumber ?: stringProvider.getString(R.string.none),
                ),
                CustomListView.Item(
                    stringProvider.getString(R.string.email),
                    value = contactsInfoResponse!!.email ?: stringProvider.getString(R.string.none),
                )
            )
        )
    }

    override fun onArgumentsReceived(arguments: Bundle?) {
        val response = addressInfoResponse
        if (response != null) {
            onSuccess(response)
            return
        }
        contactsInfoUseCase.execute(GetContactsInfoUseCase.Request())
            .subscribeOn(ioScheduler)
            .observeOn(androidScheduler)
            .subscribe(
                CallbackObserver(
                    this::onSuccess,
                    { error ->
                        if (error is ApiException) {
                            // API error code 100 maps to the no-data message, and any other API
                            // code maps to the general error.
                            view?.showErrorMessage(
                                if (error.errorCode == 100) R.string.no_data_available else R.string.general_error_ex
                            )
                        } else {
                            // Non-API errors are turned into text by ErrorMessageMapper using the
                            // string provider.
                            view?.showError(ErrorMessageMapper.map(error, stringProvider))
                        }
                    },
                    {
                        // This callback shows the full-authentication message as an alert dialog
                        // rather than in the list.
                        view?.showErrorDialog(R.string.full_authentication_is_required)
                    },
                    { loading ->
                        view?.setLoading(loading)
                    },
                    disposables::add
                )
            )
    }

    override fun onViewBound(savedInstanceState: Bundle?) { }

    /**
     * Nothing is saved, so the cached response lasts only as long as this presenter instance.
     */
    override fun onSaveState(outState: Bundle?) { }

    fun onUpdateClicked() {
        view?.openUpdateContacts()
    }

    /**
     * Returns the whole cached address response, not only its contact part; null means nothing has
     * loaded yet.
     */
    fun getContactsInfo(): AddressInfoResponse? {
        return addressInfoResponse
    }
}

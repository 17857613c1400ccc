/*
 * Keeps the address loaded from the launch arguments, fills the form through the view, and on
 * submit rebuilds the address from the form values and sends it through the use case.
 * onArgumentsReceived must run before submitPostalAddress. Submit reads the stored
 * addressInfoResponse with !! and maps the spinner index through postAddressStatuses, and both are
 * set only there. The request does its work on scheduler and delivers results on androidScheduler.
 * The callback observer turns progress into hideContent or showContent and results into success or
 * error messages. It also adds its disposable to the base class's disposables.
 */
package sa.gov.ca.app.application.updateaddressinfo.updatepostaladdress

import android.os.Bundle
import app.base.BasePresenter
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import network.observer.CallbackObserver
import sa.gov.ca.R
import sa.gov.ca.app.application.updateaddressinfo.AddressInfoRequestFactory
import sa.gov.ca.domain.addressinfo.entities.AddressInfoResponse
import sa.gov.ca.domain.addressinfo.entities.PostAddressStatus
import sa.gov.ca.domain.addressinfo.entities.PostalAddressResponse
import sa.gov.ca.domain.addressinfo.usecases.UpdatePostalAddressUseCase
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.network.RequestException
import app.util.LocaleStringProvider

class UpdatePostalAddressPresenter (private val updatePostalAddressUseCase: UpdatePostalAddressUseCase,
                                    private val androidScheduler: Scheduler, private val scheduler: Scheduler,
                                    private val stringProvider: LocaleStringProvider) : BasePresenter<UpdatePostalAddressView>() {

    private var postalAddressResponse: PostalAddressResponse? = null

    private var addressInfoResponse: AddressInfoResponse? = null
    /**
     * Kept parallel to the spinner labels: spinner position i stands for postAddressStatuses[i].
     */
    private val postAddressStatuses = ArrayList<PostAddressStatus>()
    private val responseKey = "responseKey"

    override fun onArgumentsReceived(arguments: Bundle?) {
        // A null Bundle throws. A Bundle without POSTAL_INFO leaves both responses null and
        // updates no view.
        arguments?.let {
            if (it["POSTAL_INFO"] != null) {
                addressInfoResponse = it["POSTAL_INFO"] as AddressInfoResponse
                postalAddressResponse = addressInfoResponse!!.nationalAddress
                // A null nationalAddress or postAddressStatus makes this throw
                // NullPointerException before any field is filled.
                populateStatusOptions(postalAddressResponse?.postAddressStatus!!)
                // Missing fields are replaced by "", so the view never receives null from here.
                view?.setHouseNumber(postalAddressResponse?.houseNumber ?: "")
                view?.setUnitNumber(postalAddressResponse?.unitNumber ?: "")
                view?.setAdditionalNumber(postalAddressResponse?.additionalNumber ?: "")
                view?.setPostCode(postalAddressResponse?.postCode ?: "")
                view?.setMailBox(postalAddressResponse?.mailBox ?: "")
            }
        } ?: run {
            throw IllegalArgumentException(stringProvider.getString(R.string.full_authentication_is_required))
        }
    }

    private fun populateStatusOptions(postalStatus: PostAddressStatus) {
        val statusOptions: ArrayList<String> = arrayListOf()
        for (status in PostAddressStatus.values()) {
            statusOptions.add(getStatusText(status))
            postAddressStatuses.add(status)
        }
        // The current status is located by matching label text rather than by enum value. If no
        // entry shares the label, indexOf yields -1.
        val currentStatus = statusOptions.indexOf(getStatusText(postalStatus))
        view?.showStatusOptions(statusOptions, currentStatus)
    }

    override fun onViewBound(savedInstanceState: Bundle?) {}

    override fun onSaveState(outState: Bundle?) {}

    fun submitPostalAddress(postalStatusIndex: Int, houseNumber: String,
                            unitNumber: String, additionalNumber: String, postCode: String,
                            mailBox: String) {
        // These locals shadow the fields. The new record keeps the loaded applicationPostalID,
        // takes the status at the spinner position, and copies communicationInfo and house
        // unchanged from the loaded response.
        val postalAddressResponse = PostalAddressResponse(addressInfoResponse!!.nationalAddress!!.applicationPostalID,
                mailBox, additionalNumber, houseNumber, unitNumber, postCode, postAddressStatuses[postalStatusIndex])
        val addressInfoResponse = AddressInfoResponse(postalAddressResponse, addressInfoResponse!!.communicationInfo,
                addressInfoResponse!!.house)
        // subscribeOn runs the use case on scheduler, while observeOn delivers the callbacks that
        // touch the view on androidScheduler.
        updatePostalAddressUseCase.execute(UpdatePostalAddressUseCase.Request(
                AddressInfoRequestFactory.toRequestBody(addressInfoResponse))
        ).observeOn(androidScheduler).subscribeOn(scheduler)
            .subscribe(CallbackObserver(onNext = {
                val msg = stringProvider.getString(R.string.successfully_updated)
                view?.showSuccess(msg)
            },
                onFailure = {
                    when (it) {
                        is ApiException -> {
                            // Only error code 100 maps to the invalid-input message; any other API
                            // code gets the general error text.
                            val errorMessage: String = if (it.errorCode == 100) {
                                stringProvider.getString(R.string.invalid_input)
                            } else {
                                stringProvider.getString(R.string.general_error_ex)
                            }
                            view?.showErrorSnackbar(errorMessage)
                        }
                        is RequestException -> {
                            // The exception's own message is shown as-is, or an empty string when
                            // it has none.
                            view?.showSnackbar(it.message.orEmpty())
                        }
                        else -> view?.showErrorSnackbar(ErrorMessageMapper.map(it, stringProvider))
                    }
                },
                onAuthenticationError = {
                    view?.showErrorDialog(stringProvider.getString(R.string.full_authentication_is_required))
                },
                onShowProgress = { state ->
                    state.takeIf { it }?.also {
                        // When state is true, takeIf keeps it, hideContent runs and the elvis
                        // branch is skipped. When state is false, takeIf gives null and
                        // showContent runs instead.
                        view?.hideContent()
                    } ?: view?.showContent()
                },
                onSubscribed = { disposable ->
                    disposables.add(disposable)
                })
            )
    }

    /**
     * POSTAL maps to the mailbox label and NATIONAL to the national label. Any other value,
     * including null, gets the "none" label.
     */
    private fun getStatusText(postAddressStatus: PostAddressStatus?): String {
        val statusText: String
        when (postAddressStatus) {
            PostAddressStatus.POSTAL -> statusText = stringProvider.getString(R.string.addressTypeMailbox)
            PostAddressStatus.NATIONAL -> statusText = stringProvider.getString(R.string.addressTypeNational)
            else -> {
                statusText = stringProvider.getString(R.string.none)
            }
        }
        return statusText
    }
}

/*
 * Drives the contact update screen. onArgumentsReceived stores the existing address record from
 * the bundle and fills the view with its current values. submitContactInfo then builds a new
 * record that replaces only the communication part and validates it locally. If that fails, it
 * shows field errors. Otherwise it sends the record through the use case on the background
 * scheduler and delivers the results on androidScheduler. Server failures are routed by exception
 * type to field errors or dialogs. submitContactInfo relies on addressInfo, and its
 * communicationInfo, having been set by an earlier onArgumentsReceived, because it dereferences
 * both with !!.
 */
package sa.gov.ca.app.application.updateaddressinfo.updatecontactsinfo

import android.os.Bundle
import io.reactivex.Scheduler
import app.base.BasePresenter
import app.util.LocaleStringProvider
import app.util.PreferencesManager
import network.observer.CallbackObserver
import app.network.ErrorMessageMapper
import sa.gov.ca.R
import sa.gov.ca.app.application.updateaddressinfo.AddressInfoRequestFactory
import sa.gov.ca.app.application.updateaddressinfo.ContactInfoValidator
import sa.gov.ca.app.application.updateaddressinfo.ContactInfoValidator.ContactInfoError
import sa.gov.ca.domain.addressinfo.entities.AddressInfoResponse
import sa.gov.ca.domain.addressinfo.entities.ContactsInfoResponse
import sa.gov.ca.domain.addressinfo.usecases.UpdateContactsInfoUseCase
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.domain.common.exceptions.InvalidContactInfoInputException
import sa.gov.ca.network.RequestException

class UpdateContactsInfoPresenter(
    private val updateContactsInfoUseCase: UpdateContactsInfoUseCase,
    private val preferenceUtil: PreferencesManager,
    private val androidScheduler: Scheduler,
    private val scheduler: Scheduler,
    private val stringProvider: LocaleStringProvider
) : BasePresenter<UpdateContactsView>() {

    private val responseKeyName = "responseKey"
    /**
     * Set only in onArgumentsReceived; stays null if the bundle lacks a "CONTACT_INFO" entry, and
     * submitContactInfo then throws NullPointerException.
     */
    private var addressInfo: AddressInfoResponse? = null
    private var contactsInfo: ContactsInfoResponse? = null


    override fun onArgumentsReceived(arguments: Bundle?) {
        // A null bundle throws with a localized message, while a bundle without the "CONTACT_INFO"
        // key is ignored without any error.
        if (arguments == null) throw IllegalArgumentException(stringProvider.getString(R.string.empty_old_contact_info_bundle))
        arguments.get("CONTACT_INFO")?.run {
            // A value of any other type under that key makes this cast throw ClassCastException.
            addressInfo = this as AddressInfoResponse
            contactsInfo = addressInfo!!.communicationInfo
            // The primary mobile comes from the stored user details, not from the record. Every
            // field falls back to an empty string when its value is missing.
            view?.setOldMobile(preferenceUtil.getUserDetails()?.applicant?.mobileNumber ?: "")
            view?.setOldAdditionalMobileNumber(contactsInfo?.additionalMobileNumber ?: "")
            view?.setOldLandlineNumber(contactsInfo?.phoneNumber ?: "")
            view?.setOldEmail(contactsInfo?.email ?: "")
            view?.setOldEmailConfirmation(contactsInfo?.emailConfirmation ?: "")
        }
    }


    override fun onViewBound(savedInstanceState: Bundle?) {}
    override fun onSaveState(outState: Bundle?) {}

    fun submitContactInfo(
        landlineNumber: String,
        additionalMobileNumber: String,
        email: String,
        emailConfirm: String
    ) {
        // applicationPostalID is copied from the stored record; only the other four values come
        // from the form.
        val newContactInfo = ContactsInfoResponse(
            applicationPostalID = addressInfo!!.communicationInfo!!.applicationPostalID,
            phoneNumber = landlineNumber,
            additionalMobileNumber = additionalMobileNumber,
            email = email,
            emailConfirmation = emailConfirm
        )

        // This local shadows the field: this.addressInfo is the stored record, and bare
        // addressInfo below is the new one. The national address and house are carried over
        // unchanged.
        val addressInfo = AddressInfoResponse(
            nationalAddress = this.addressInfo!!.nationalAddress,
            communicationInfo = newContactInfo,
            house = this.addressInfo!!.house
        )

        val errorList = ContactInfoValidator().validate(addressInfo)
        if (errorList.isNotEmpty()) {
            // Each error code maps to one view method; the email and confirmation errors share the
            // invalid_email_format string.
            errorList.forEach { messageError ->
                when (messageError) {
                    ContactInfoError.MISMATCH_NEW_AND_CONFIRM_EMAIL -> view?.showEmailMismatchError(
                        stringProvider.getString(R.string.new_and_confirm_email_not_match)
                    )
                    ContactInfoError.INVALID_EMAIL -> view?.showEmailError(
                        stringProvider.getString(R.string.invalid_email_format)
                    )
                    ContactInfoError.INVALID_EMAIL_CONFIRMATION -> view?.showEmailConfirmationError(
                        stringProvider.getString(R.string.invalid_email_format)
                    )
                    ContactInfoError.INVALID_ADDITIONAL_MOBILE -> view?.showAdditionalMobileError(
                        stringProvider.getString(R.string.invalid_additional_mobile_format)
                    )
                    ContactInfoError.INVALID_LAND_LINE -> view?.showLandlineError(
                        stringProvider.getString(R.string.invalid_land_line_format)
                    )
                }
            }
        } else {
            // subscribeOn(scheduler) runs the request on that scheduler, and
            // observeOn(androidScheduler) delivers every callback there. The subscription is
            // handed to disposables through onSubscribed.
            updateContactsInfoUseCase.execute(
                UpdateContactsInfoUseCase.Request(
                    datas = AddressInfoRequestFactory.toRequestBody(addressInfo)
                )
            )
                .observeOn(androidScheduler)
                .subscribeOn(scheduler)
                .subscribe(
                    CallbackObserver(
                        onNext = {
                            view?.onContactsUpdated(stringProvider.getString(R.string.successfully_updated))
                        },
                        onFailure = {
                            when (it) {
                                is InvalidContactInfoInputException -> {
                                    // Errors carried by the exception are mapped to the same view
                                    // methods and strings as the local check above, so a new
                                    // ContactInfoError constant needs handling in both places.
                                    it.errors.forEach { messageError ->
                                        if (messageError == ContactInfoError.MISMATCH_NEW_AND_CONFIRM_EMAIL)
                                            view?.showEmailMismatchError(
                                                stringProvider.getString(
                                                    R.string.new_and_confirm_email_not_match
                                                )
                                            )
                                        if (messageError == ContactInfoError.INVALID_EMAIL)
                                            view?.showEmailError(
                                                stringProvider.getString(
                                                    R.string.invalid_email_format
                                                )
                                            )
                                        if (messageError == ContactInfoError.INVALID_EMAIL_CONFIRMATION)
                                            view?.showEmailConfirmationError(
                                                stringProvider.getString(
                                                    R.string.invalid_email_format
                                                )
                                            )
                                        if (messageError == ContactInfoError.INVALID_ADDITIONAL_MOBILE)
                                            view?.showAdditionalMobileError(
                                                stringProvider.getString(
                                                    R.string.invalid_additional_mobile_format
                                                )
                                            )
                                        if (messageError == ContactInfoError.INVALID_LAND_LINE)
                                            view?.showLandlineError(
                                                stringProvider.getString(
                                                    R.string.invalid_land_line_format
                                                )
                                            )
                                    }
                                }
                                is ApiException -> {
                                    // Error code 100 shows invalid_input; any other API error code
                                    // shows general_error_ex.
                                    view?.showAddressError(
                                        if (it.errorCode == 100) stringProvider.getString(R.string.invalid_input)
                                        else stringProvider.getString(R.string.general_error_ex)
                                    )
                                }
                                is RequestException -> view?.showAddressError(it.message ?: "")
                                else -> {
                                    // A RequestException shows its own message, or an empty string
                                    // if it has none; any other failure is turned into text by
                                    // ErrorMessageMapper.
                                    view?.showAddressError(ErrorMessageMapper.map(it, stringProvider))
                                }
                            }
                        },
                        onAuthenticationError = {
                            view?.showErrorDialog(
                                stringProvider.getString(
                                    R.string.full_authentication_is_required
                                )
                            )
                        },
                        onShowProgress = {
                            when (it) {
                                // true hides the update button behind the progress bar; false
                                // restores the button so the user can submit again, including
                                // after a failure.
                                true -> view?.showLoadingIndicator()
                                false -> view?.showContentView()
                            }
                        },
                        onSubscribed = { disposables.add(it) }
                    )
                )
        }
    }
}

/*
 * Loads the current payment, payment history, bank account and resume-payment result through use
 * cases, and pushes each outcome to the bound PaymentsView. Every request runs on ioScheduler,
 * delivers on androidScheduler, and registers its subscription in disposables. The latest current
 * payment, history and bank account are cached in fields. Only currentPayment survives state
 * saving, while history is fetched again on each bind. Previous/next navigation relies on both
 * caches and falls back to currentPayment when the history has no match.
 */
package sa.gov.ca.app.payments.current

import android.os.Bundle
import app.base.BasePresenter
import app.util.LocaleStringProvider
import app.util.PreferencesManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Scheduler
import network.observer.CallbackObserver
import app.network.ErrorMessageMapper
import sa.gov.ca.R
import sa.gov.ca.domain.applicant.entities.BankAccountInfoResponse
import sa.gov.ca.domain.applicant.usecases.GetBankAccountUseCase
import sa.gov.ca.domain.applicant.usecases.ResumePaymentUseCase
import sa.gov.ca.domain.common.ApiResponse
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.payments.entities.CurrentPayment
import sa.gov.ca.domain.payments.usecases.GetCurrentPaymentUseCase
import sa.gov.ca.domain.payments.usecases.GetPaymentsHistoryUseCase
import sa.gov.ca.domain.user.entities.BankAccountStatus

class CurrentPaymentPresenter(
    private val getCurrentPaymentUseCase: GetCurrentPaymentUseCase,
    private val getBankAccountUseCase: GetBankAccountUseCase,
    private val resumePaymentUseCase: ResumePaymentUseCase,
    private val getPaymentsHistoryUseCase: GetPaymentsHistoryUseCase,
    private val stringProvider: LocaleStringProvider,
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val preferenceUtil: PreferencesManager
) : BasePresenter<PaymentsView>() {

    /**
     * Set by onCurrentPaymentSuccess or restored in onViewBound; stays null until one of them
     * runs, and is what onSaveState and refreshPayment hand on.
     */
    private var currentPayment: CurrentPayment? = null
    private var bankAccountInfo: BankAccountInfoResponse? = null
    /**
     * Null until the history request succeeds; history failures are ignored, so it can stay null
     * for the presenter's lifetime.
     */
    private var paymentHistory: List<CurrentPayment>? = null

    /**
     * Bundle key shared by onSaveState and onViewBound; both must use the same value for restoring
     * to work.
     */
    private val currentPaymentKey: String = "currentPaymentResponse"

    private fun loadPaymentHistory() {
        // Only an authentication error reaches the view here; other failures and progress changes
        // are dropped, leaving navigation to fall back on currentPayment.
        getPaymentsHistoryUseCase.execute(
            GetPaymentsHistoryUseCase.Request()
        ).subscribeOn(ioScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                        CallbackObserver(
                                this::onPaymentHistorySuccess,
                                onFailure = { },
                                onAuthenticationError = {
                                    view?.showAuthenticationError(R.string.full_authentication_is_required)
                                },
                                onShowProgress = { },
                                onSubscribed = disposables::add
                        )
                )
    }


    private fun onCurrentPaymentSuccess(response: CurrentPayment) {
        currentPayment = response
        // A missing paymentDate counts as no data, so the complaint button and payment info are
        // skipped, but the resume and note flags below are still applied.
        if (response.paymentDate != null) {
            if (response.enableComplaint == true)
                view?.showComplaintButton()
            view?.showPaymentInfo(response)
        } else view?.showErrorResource(R.string.no_data_available)
        // The flags are nullable Booleans, so `== true` treats null as false. The resume button is
        // hidden explicitly, so a reload can turn off a button shown earlier.
        if (response.enableResumePayment == true) {
            view?.showResumeButton()

        } else {
            view?.hideResumeButton()
        }

        if (response.hasPaymentNote == true) {
            view?.showPaymentNote()
        }
    }

    /**
     * Replaces any earlier history wholesale rather than merging.
     */
    private fun onPaymentHistorySuccess(response: ArrayList<CurrentPayment>) {
        paymentHistory = response
    }


    override fun onViewBound(savedInstanceState: Bundle?) {
        // Only a value that deserializes as CurrentPayment is kept; anything else resets the field
        // to null. Nothing is shown here, since refreshPayment redisplays the restored value.
        if (savedInstanceState != null) {
            val savedPayment = savedInstanceState.getSerializable(currentPaymentKey)
            currentPayment = if (savedPayment is CurrentPayment) savedPayment else null
        }
        loadPaymentHistory()
    }

    override fun onSaveState(outState: Bundle?) {
        // With a null outState nothing is saved; a null currentPayment is stored as null.
        outState?.putSerializable(currentPaymentKey, currentPayment)
    }

    override fun onArgumentsReceived(arguments: Bundle?) {

    }

    fun getBankAccountInfo(): BankAccountInfoResponse? {
        return bankAccountInfo
    }

    fun loadBankAccount() {
        // subscribeOn applies to the upstream subscription wherever it sits in the chain, so the
        // request still runs on ioScheduler even though observeOn comes first.
        getBankAccountUseCase.execute(
            GetBankAccountUseCase.Request()
        ).observeOn(androidScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(
                        CallbackObserver(
                                {
                                    // Cached before display so getBankAccountInfo can return it
                                    // later.
                                    bankAccountInfo = it
                                    view?.showIban(bankAccountInfo?.iban!!)
                                },
                                {
                                    // ApiException with errorCode 1 maps to no_data_available, and
                                    // any other code, e.g. 2, maps to general_error_ex. Non-API
                                    // errors become text through ErrorMessageMapper.
                                    if (it is ApiException) {
                                        val error = if (it.errorCode == 1)
                                            R.string.no_data_available
                                        else
                                            R.string.general_error_ex
                                        view?.showErrorResource(error)
                                    } else {
                                        view?.showErrorMessage(ErrorMessageMapper.map(it, stringProvider))
                                    }
                                },
                                onAuthenticationError = {
                                    view?.showAuthenticationError(R.string.full_authentication_is_required)
                                },
                                onSubscribed = {
                                    disposables.add(it)
                                },
                                onShowProgress = { }
                        )
                )
    }


    fun loadCurrentPayment() {
        getCurrentPaymentUseCase.execute(
            GetCurrentPaymentUseCase.Request()
        ).observeOn(androidScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(
                        CallbackObserver(
                                this::onCurrentPaymentSuccess,
                                {
                                    if (it is ApiException) {
                                        val error = if (it.errorCode == 1)
                                            R.string.no_data_available
                                        else
                                            R.string.general_error_ex
                                        view?.showErrorResource(error)
                                    } else {
                                        // Unlike the other requests, mapped errors go to
                                        // showRequestError rather than showErrorMessage, and this
                                        // request is the only one that drives the loading
                                        // indicator.
                                        view?.showRequestError(ErrorMessageMapper.map(it, stringProvider))
                                    }
                                },
                                {
                                    view?.showAuthenticationError(R.string.full_authentication_is_required)
                                },
                                { isLoading ->
                                    when {
                                        isLoading -> view?.showLoading()
                                        else -> view?.hideLoading()
                                    }
                                },
                                disposables::add
                        )
                )
    }

    fun showPreviousPayment() {
        // Prefer the history entry with the current payment's number, else the current payment itself
        val payment = paymentHistory?.findLast { it.paymentNumber == currentPayment?.paymentNumber }
            ?: currentPayment
        payment?.let {
            view?.showPreviousPaymentDetails(it)
        }
    }

    fun showNextPayment() {
        // Same lookup as showPreviousPayment; the two differ only in which view method receives
        // the payment.
        val payment = paymentHistory?.findLast { it.paymentNumber == currentPayment?.paymentNumber }
            ?: currentPayment
        payment?.let {
            view?.showNextPaymentDetails(it)
        }
    }

    fun resumePayment() {
        resumePaymentUseCase.execute(
            ResumePaymentUseCase.Request()
        ).observeOn(androidScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(
                        CallbackObserver(
                                {
                                    // TypeToken keeps the generic ApiResponse<Int?> type that a
                                    // plain Class can't express, so Gson can parse the raw body
                                    // text from it.string() into it.
                                    val responseType = object : TypeToken<ApiResponse<Int?>?>() {}.type

                                    val response: ApiResponse<Int?> = Gson().fromJson(
                                        it.string(),
                                        responseType
                                    )

                                    // When successful, response.code picks the message shown. An
                                    // unsuccessful response falls through to general_error_ex.
                                    if (response.successful) {
                                        val value = response.code

                                        val message = when (value) {
                                            0 -> {

                                                // Code 0 also marks the stored applicant's
                                                // bankAccountStatus as On. This only happens when
                                                // user details and an applicant exist; otherwise
                                                // just the message is shown.
                                                val userDetails = preferenceUtil.getUserDetails()

                                                userDetails?.applicant?.let { applicant ->
                                                    applicant.bankAccountStatus = BankAccountStatus.On
                                                    preferenceUtil.saveUserDetails(userDetails)
                                                }

                                                R.string.zero_value_msg

                                            }

                                            1 -> {
                                                R.string.one_value_msg
                                            }

                                            2 -> {
                                                R.string.two_value_msg
                                            }
                                            else -> {
                                                // Covers a null code and any code other than 0, 1 or
                                                // 2.
                                                R.string.null_value_msg
                                            }
                                        }

                                        // message is a resource id resolved to text here, since
                                        // showSuccessMessage takes a String.
                                        view?.showSuccessMessage(stringProvider.getString(message))

                                    } else {
                                        view?.showErrorResource(R.string.general_error_ex)
                                    }


                                },
                                {
                                    if (it is ApiException) {
                                        val error = if (it.errorCode == 1)
                                            R.string.no_data_available
                                        else
                                            R.string.general_error_ex
                                        view?.showErrorResource(error)
                                    } else {
                                        view?.showErrorMessage(ErrorMessageMapper.map(it, stringProvider))
                                    }
                                },
                                {
                                    view?.showAuthenticationError(R.string.full_authentication_is_required)
                                },
                                { },
                                { disposables.add(it) }
                        )
                )
    }

    fun refreshPayment() {
        // Re-sends the cached value, possibly null, without making a request.
        view?.showPaymentDetails(currentPayment)
    }
}

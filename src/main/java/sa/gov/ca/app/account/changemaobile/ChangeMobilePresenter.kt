/*
 * Changes the mobile number in two steps. changeMobileNumber runs ChangeMobileUseCase on the
 * background scheduler and delivers its callbacks on androidScheduler. On success it keeps the
 * number in pendingMobileNumber and asks the view to open the confirmation screen. After
 * confirmation, saveMobileNumber writes that number into the cached user's applicant and saves the
 * user. pendingMobileNumber is written to the saved-state bundle and restored from it, so
 * recreating the activity between the two steps keeps it. Failures become field errors, messages
 * chosen by API error code, or text from ErrorMessageMapper.
 */
package sa.gov.ca.app.account.changemaobile

import android.os.Bundle
import app.base.BasePresenter
import app.network.ErrorMessageMapper
import network.observer.CallbackObserver
import app.util.LocaleStringProvider
import app.util.PreferencesManager
import io.reactivex.Scheduler
import sa.gov.ca.R
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.InvalidChangeMobileInputException
import sa.gov.ca.domain.user.usecase.ChangeMobileUseCase
import sa.gov.ca.domain.user.usecase.ChangeMobileUseCase.ChangeMobileInputValidator.ErrorType

class ChangeMobilePresenter(
    private val changeMobileUseCase: ChangeMobileUseCase,
    private val androidScheduler: Scheduler,
    private val scheduler: Scheduler,
    private val preferenceUtil: PreferencesManager,
    private val stringProvider: LocaleStringProvider,
) : BasePresenter<ChangeMobileView>() {

    // Number awaiting confirmation; stored on the user once confirmed
    private var pendingMobileNumber: String = ""

    override fun onViewBound(savedInstanceState: Bundle?) {
        // The value is restored only when the bundle holds the key; otherwise the initial value
        // stays.
        savedInstanceState?.getString("pending_mobile_number")?.let { pendingMobileNumber = it }
    }

    override fun onArgumentsReceived(arguments: Bundle?) {
        // Without cached user details, the view is sent to login.
        if (preferenceUtil.getUserDetails() == null) {
            view?.openLogin()
        }
    }

    override fun onSaveState(outState: Bundle?) {
        outState?.putString("pending_mobile_number", pendingMobileNumber)
    }

    fun saveMobileNumber() {
        // also returns the same object, so saving happens after mobileNumber is set. A null user
        // skips saving, and a null applicant saves the details unchanged. showSuccess follows in
        // every case.
        preferenceUtil.getUserDetails()?.also { it.applicant?.mobileNumber = pendingMobileNumber }?.let(preferenceUtil::saveUserDetails)
        view?.showSuccess(stringProvider.getString(R.string.mobile_number_successfully_changed))
    }

    fun changeMobileNumber(newMobileNumber: String) {
        // subscribeOn places the use-case work on the background scheduler whatever its position
        // in the chain, and observeOn moves the callbacks to androidScheduler.
        changeMobileUseCase.execute(
            ChangeMobileUseCase.Request(
                newMobileNumber
            )
        ).observeOn(androidScheduler).subscribeOn(scheduler)
            .subscribe(
                CallbackObserver(
                    onNext = {
                        pendingMobileNumber = newMobileNumber
                        view?.openConfirmMobile(newMobileNumber)
                    },
                    onFailure = {
                        when (it) {
                            is InvalidChangeMobileInputException -> it.errors.forEach { type ->
                                when (type) {
                                    // Each reported error type is shown in turn; the else branch
                                    // ignores any other type.
                                    ErrorType.EMPTY_NEW_MOBILE_NUMBER -> view?.showMobileError(
                                        stringProvider.getString(R.string.please_provide_all_required_values)
                                    )
                                    ErrorType.INVALID_NEW_MOBILE_NUMBER -> view?.showMobileError(
                                        stringProvider.getString(R.string.invalid_mobile)
                                    )
                                    else -> {
                                    }
                                }
                            }

                            is ApiException -> {
                                // The code picks the text: for example, 4 gives
                                // mobile_number_not_available, while any unlisted code such as 7
                                // falls back to general_error_ex.
                                val message = when (it.errorCode) {
                                    1 -> stringProvider.getString(R.string.invalid_nin)
                                    2 -> stringProvider.getString(R.string.invalid_birth_of_date)
                                    3 -> stringProvider.getString(R.string.invalid_mobile_number)
                                    4 -> stringProvider.getString(R.string.mobile_number_not_available)
                                    5 -> stringProvider.getString(R.string.mobile_number_not_changed)
                                    6 -> stringProvider.getString(R.string.invalid_expiry_date)
                                    else -> stringProvider.getString(R.string.general_error_ex)
                                }
                                view?.showError(message)
                            }

                            else -> {
                                // Any other throwable is turned into text by ErrorMessageMapper.
                                view?.showError(
                                    ErrorMessageMapper.map(
                                        throwable = it,
                                        stringProvider = stringProvider
                                    )
                                )
                            }
                        }
                    },
                    onAuthenticationError = {
                        view?.showFullAuthRequired(stringProvider.getString(R.string.full_authentication_is_required))
                    },
                    onShowProgress = {
                        if (it) {
                            // A true flag means the request is running, so the button is hidden to
                            // block a repeated submit.
                            view?.showLoading()
                        } else {
                            // A false flag restores the button once the request ends.
                            view?.hideLoading()
                        }
                    },
                    onSubscribed = {
                        disposables.add(it)
                    }
                )
            )

    }

    fun onViewBoundPlaceholderGuard() = Unit
}

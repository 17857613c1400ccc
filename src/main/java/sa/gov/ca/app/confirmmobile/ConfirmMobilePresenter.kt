/*
 * Drives the confirm-mobile screen in one of two flows, chosen by a flag from the launch
 * arguments: verifying a login OTP or confirming a changed mobile number. onArgumentsReceived must
 * run first, since it sets that flag, the toolbar title and the masked number; until it runs, the
 * flag is false and the change-mobile flow is used. Each use case runs on the background
 * scheduler, delivers its callbacks on the Android scheduler and adds its subscription to
 * disposables. Results become view calls: home or a finished result on success, and a field error,
 * a mapped message or an unauthorized prompt on failure.
 */
package sa.gov.ca.app.confirmmobile

import android.os.Bundle
import app.base.BasePresenter
import app.observers.CallbackObserver as CallbackCompletableObserver
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import sa.gov.ca.R
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.InvalidConfirmChangeMobileInputException
import sa.gov.ca.domain.common.exceptions.InvalidConfirmMobileInputException
import sa.gov.ca.domain.user.usecase.ConfirmChangeMobileUseCase
import sa.gov.ca.domain.user.usecase.ConfirmMobileUseCase
import sa.gov.ca.domain.user.usecase.LogoutUseCase
import network.observer.CallbackObserver as CallbackSingleObserver
import app.util.LocaleStringProvider
import app.util.PreferencesManager

class ConfirmMobilePresenter(
    private val confirmChangeMobileUseCase: ConfirmChangeMobileUseCase,
    private val confirmMobileUseCase: ConfirmMobileUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val androidScheduler: Scheduler,
    private val scheduler: Scheduler,
    private val stringProvider: LocaleStringProvider,
    private val preferenceUtil: PreferencesManager
) : BasePresenter<ConfirmMobileView>() {

    /**
     * Read by onConfirmClicked and onBackPressed to pick the login or change-mobile behaviour.
     */
    private var isFromLoginPage = false

    // ************************************************
    // * Overridden functions
    // ************************************************

    override fun onViewBound(savedInstanceState: Bundle?) {}

    override fun onArgumentsReceived(arguments: Bundle?) {
        // arguments!! throws if the screen was started without arguments; a missing boolean key
        // reads as false.
        isFromLoginPage = arguments!!.getBoolean("argIsFromLoginPage")

        if (isFromLoginPage) {
            view?.setToolbarTitle(stringProvider.getString(R.string.verify_mobile))
        } else {
            val newMobile = arguments.getString("argNewMobile")
            view?.setToolbarTitle(stringProvider.getString(R.string.verify_change_mobile))
            // Only characters 6 to 9 are shown, so 0551234567 is displayed as XXXXXX4567; a
            // non-null number shorter than 10 characters makes substring throw.
            view?.showMobile("XXXXXX" + newMobile?.substring(6, 10))
        }

    }

    override fun onSaveState(outState: Bundle?) {}

    // ************************************************
    // * Presenter logic
    // ************************************************

    private fun verifyOtp(otp: String) {
        // subscribeOn moves the request onto scheduler, and observeOn delivers the callbacks below
        // on androidScheduler so they can touch the view.
        val usecase = confirmMobileUseCase.execute(ConfirmMobileUseCase.Request(otp))
            .observeOn(androidScheduler)
            .subscribeOn(scheduler)

        // User details are stored before home is opened; every view call uses ?., so nothing is
        // shown when no view is attached.
        usecase.subscribe(CallbackSingleObserver(
            onNext = {
                preferenceUtil.saveUserDetails(it)
                view?.openHome()
            },
            onFailure = { throwable ->
                when (throwable) {
                    is InvalidConfirmMobileInputException -> {
                        // Only EMPTY_OTP produces a field error; any other validation error type
                        // is ignored and shows nothing.
                        throwable.errors.forEach {
                            when (it) {
                                ConfirmMobileUseCase.ConfirmMobileInputValidator.ErrorType.EMPTY_OTP -> {
                                    view?.showOtpError(stringProvider.getString(R.string.please_provide_all_required_values))
                                }
                                else -> {}
                            }
                        }
                    }
                    is ApiException -> {
                        val errorMessage: String

                        // Error code 9 gets the invalid-token message; every other API code gets
                        // the general error.
                        if (throwable.errorCode == 9) {
                            errorMessage = stringProvider.getString(R.string.invalid_token)
                        } else {
                            errorMessage = stringProvider.getString(R.string.general_error_ex)
                        }
                        view?.showError(errorMessage)
                    }
                    else -> {
                        // Failures that are neither validation nor API errors are turned into text
                        // by ErrorMessageMapper.
                        view?.showError(ErrorMessageMapper.map(throwable, stringProvider))
                    }
                }
            },
            onAuthenticationError = {
                view?.showUnauthorized(stringProvider.getString(R.string.full_authentication_is_required))
            },
            onShowProgress = {
                if (it) view?.showLoading() else view?.hideLoading()
            },
            onSubscribed = {
                disposables.add(it)
            }
        ))

    }


    private fun changeMobile(token: String) {
        val usecase = confirmChangeMobileUseCase.execute(ConfirmChangeMobileUseCase.Request(token))
            .observeOn(androidScheduler)
            .subscribeOn(scheduler)

        // Success sets RESULT_OK and closes, returning to the screen that started the change;
        // unlike verifyOtp, no user details are saved here.
        usecase.subscribe(CallbackSingleObserver(
            onNext = {
                view?.finishWithResult()
            },
            onFailure = { throwable ->
                when (throwable) {
                    is InvalidConfirmChangeMobileInputException -> {
                        throwable.errors.forEach {
                            when (it) {
                                ConfirmChangeMobileUseCase.ConfirmChangeMobileInputValidator.ErrorType.EMPTY_TOKEN -> {
                                    view?.showOtpError(stringProvider.getString(R.string.please_provide_all_required_values))
                                }
                                else -> {}
                            }
                        }
                    }
                    is ApiException -> {
                        val errorMessage: String

                        // This flow checks code 7, not verifyOtp's 9, for the invalid-token
                        // message.
                        if (throwable.errorCode == 7) {
                            errorMessage = stringProvider.getString(R.string.invalid_token)
                        } else {
                            errorMessage = stringProvider.getString(R.string.general_error_ex)
                        }
                        view?.showError(errorMessage)
                    }
                    else -> {
                        view?.showError(ErrorMessageMapper.map(throwable, stringProvider))
                    }
                }
            },
            onAuthenticationError = {
                view?.showUnauthorized(stringProvider.getString(R.string.full_authentication_is_required))
            },
            onShowProgress = {
                if (it) view?.showLoading() else view?.hideLoading()
            },
            onSubscribed = {
                disposables.add(it)
            }
        ))
    }

    fun onConfirmClicked(token: String) {
        // The same entered text is sent as an OTP in the login flow and as a change token
        // otherwise.
        if (isFromLoginPage) verifyOtp(token) else changeMobile(token)
    }

    fun onBackPressed() {
        // In the login flow, leaving means logging out, which ends in showLoginRequired; otherwise
        // the screen just closes.
        if (isFromLoginPage) logout() else view?.closeScreen()
    }


    private fun logout() {
        val usecase = logoutUseCase.execute(LogoutUseCase.Request())
            .observeOn(androidScheduler)
            .subscribeOn(scheduler)
        // No progress callback is passed, so no loading indicator appears while logging out; on
        // failure the user stays on this screen and sees a message.
        usecase.subscribe(CallbackCompletableObserver(
            onSuccess = {
                view?.showLoginRequired()
            },
            onFailure = { throwable ->
                if (throwable is ApiException) {
                    val message: String
                    // Code 1 maps to the no-data message; 100 and every other code map to the
                    // general error.
                    when (throwable.errorCode) {
                        1 -> message = stringProvider.getString(R.string.no_data_available)
                        100 -> message = stringProvider.getString(R.string.general_error_ex)
                        else -> message = stringProvider.getString(R.string.general_error_ex)
                    }
                    view?.showError(message)
                } else {
                    view?.showError(ErrorMessageMapper.map(throwable, stringProvider))
                }
            },
            onAuthenticationError = {
                view?.showUnauthorized(stringProvider.getString(R.string.full_authentication_is_required))
            },
            onSubscribed = {
                disposables.add(it)
            }
        ))
    }
}

/*
 * Runs the reset-password confirmation. It wraps the one-time password in a use-case request, runs
 * it on the background scheduler and delivers the outcome on the Android scheduler to the bound
 * view. Failures are sorted by type into a field error, an API message chosen by error code, or a
 * message built by ErrorMessageMapper. The subscription goes into the base class's disposables,
 * and every view call is a safe call, so nothing is shown while view is null.
 */
package sa.gov.ca.app.confirmresetpassword

import android.os.Bundle
import app.base.BasePresenter
import io.reactivex.Scheduler
import app.network.ErrorMessageMapper
import network.observer.CallbackObserver
import sa.gov.ca.R
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.InvalidConfirmResetPasswordInputException
import sa.gov.ca.domain.user.usecase.ConfirmResetPasswordUseCase
import app.util.LocaleStringProvider

class ConfirmResetPasswordPresenter(private val confirmResetPasswordUseCase: ConfirmResetPasswordUseCase,
                                    private val androidScheduler: Scheduler,
                                    private val scheduler: Scheduler,
                                    private val stringProvider: LocaleStringProvider) : BasePresenter<ConfirmResetPasswordView>() {

    /**
     * This hook and the two below are empty: the presenter reads no arguments and saves no state,
     * so a recreated screen starts with no request in progress.
     */
    override fun onArgumentsReceived(arguments: Bundle?) {
    }

    override fun onViewBound(savedInstanceState: Bundle?) {
    }

    override fun onSaveState(outState: Bundle?) {
    }

    /**
     * No input check happens here; empty input is left for the use case to reject, and the handler
     * below turns that validation error into a field error.
     */
    fun confirmResetPassword(oneTimePassword: String) {
        val request = ConfirmResetPasswordUseCase.Request(oneTimePassword)
        // In RxJava, subscribeOn puts the work on the background scheduler even though it comes
        // after observeOn, and observeOn moves the callbacks to the Android scheduler.
        confirmResetPasswordUseCase.execute(request)
            .observeOn(androidScheduler)
            .subscribeOn(scheduler)
            .subscribe(
                CallbackObserver(
                    onNext = {
                        val msg = stringProvider.getString(R.string.password_successfully_changed)
                        view?.onPasswordChanged(msg)
                    },
                    onFailure = {
                        when (it) {
                            is InvalidConfirmResetPasswordInputException -> {
                                // Only EMPTY_ONE_TIME_PASSWORD produces a message. Any other validation error
                                // type is ignored, so nothing is shown for it.
                                it.errors.forEach {
                                    when (it) {
                                        ConfirmResetPasswordUseCase.ConfirmResetPasswordValidator.ErrorType.EMPTY_ONE_TIME_PASSWORD -> {
                                            view?.showFieldError(stringProvider.getString(R.string.please_provide_all_required_values))
                                        }
                                        else -> {}
                                    }
                                }
                            }
                            is ApiException -> {
                                // error code 7 is reported for an invalid token
                                val errorMessage = if (it.errorCode == 7) {
                                    stringProvider.getString(R.string.invalid_token)
                                } else {
                                    // Any error code other than 7 gets the general error text, not
                                    // a message taken from the server response.
                                    stringProvider.getString(R.string.general_error_ex)
                                }
                                view?.showError(errorMessage)
                            }
                            else -> {
                                // Failures that are neither validation nor API exceptions are
                                // turned into display text by the shared mapper.
                                view?.showError(ErrorMessageMapper.map(it, stringProvider))
                            }
                        }
                    },
                    onAuthenticationError = {},
                    onShowProgress = {
                        if (it) {
                            view?.showProgress()
                        } else {
                            view?.hideProgress()
                        }
                    },
                    onSubscribed = { disposables.add(it) },
                ),
            )
    }

}

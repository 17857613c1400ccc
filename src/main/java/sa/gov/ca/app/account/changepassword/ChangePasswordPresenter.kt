/*
 * Submits a password change through ChangePasswordUseCase and turns each outcome into calls on
 * ChangePasswordView. onArgumentsReceived must run first: it reads the reset flag from the
 * arguments, sends the user to login when no user details are stored, and shows or hides the back
 * button. changePassword then runs the use case on the background scheduler and delivers results
 * on the Android scheduler. Success, validation errors, API error codes, request failures and
 * progress changes each map to view calls. The reset flag is the state shared across calls: it
 * picks the success exit and whether back closes the screen.
 */
package sa.gov.ca.app.account.changepassword

import android.os.Bundle
import app.base.BasePresenter
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import network.observer.CallbackObserver
import sa.gov.ca.R
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.domain.common.exceptions.InvalidChangePasswordInputException
import sa.gov.ca.domain.user.usecase.ChangePasswordUseCase
import sa.gov.ca.network.RequestException
import app.util.PreferencesManager
import app.util.LocaleStringProvider

class ChangePasswordPresenter(
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val androidScheduler: Scheduler,
    private val scheduler: Scheduler,
    private val preferenceUtil: PreferencesManager,
    private val stringProvider: LocaleStringProvider
) : BasePresenter<ChangePasswordView>() {

    companion object {
        const val ARG_NEED_PASSWORD_RESET = "argNeedPasswordReset"
    }

    /**
     * Stays false unless the arguments carry true under ARG_NEED_PASSWORD_RESET; it is read again
     * on success and on every back press.
     */
    private var needPasswordReset = false

    override fun onViewBound(savedInstanceState: Bundle?) { /*do nothing*/
    }

    override fun onSaveState(outState: Bundle?) { /*do nothing*/
    }

    override fun onArgumentsReceived(arguments: Bundle?) {
        // With null arguments the flag keeps its current value, which is false for a new
        // presenter.
        if (arguments != null) {
            needPasswordReset = arguments.getBoolean(ARG_NEED_PASSWORD_RESET)
        }

        // The elvis branch runs only when getUserDetails returns null, and the back-button setup
        // below still runs after navigateToLogin.
        preferenceUtil.getUserDetails() ?: view?.navigateToLogin()

        if (needPasswordReset) {
            view?.hideBackButton()
        } else {
            view?.showBackButton()
        }
    }

    fun changePassword(oldPassword: String, newPassword: String, confirmNewPassword: String) {
        // The use case is subscribed on scheduler and observed on androidScheduler, so the view
        // calls in the callbacks below run on the Android scheduler.
        changePasswordUseCase.execute(
            ChangePasswordUseCase.Request(
                oldPassword,
                newPassword,
                confirmNewPassword
            )
        )
            .observeOn(androidScheduler)
            .subscribeOn(scheduler)
            .subscribe(
                CallbackObserver(
                    {
                        // Both success exits show the same message; the flag only decides where
                        // the user goes next.
                        val successMessage = stringProvider.getString(R.string.password_successfully_changed)
                        if (needPasswordReset) {
                            view?.showSuccessAndGoToDashboard(
                                successMessage = successMessage
                            )
                        } else {
                            view?.showSuccessAndClose(
                                successMessage = successMessage
                            )
                        }
                    },
                    { error: CAException ->
                        if (error is InvalidChangePasswordInputException) {
                            // Every reported error type is applied, so several fields can be
                            // marked at once. Setting an EditText error replaces the one already
                            // there, so a later entry wins for a shared field. For example,
                            // INVALID_NEW_PASSWORD followed by MISMATCH_NEW_AND_CONFIRM_PASSWORD
                            // leaves the mismatch message on the new-password field.
                            error.errors.forEach { errorType ->
                                when (errorType) {
                                    ChangePasswordUseCase.ChangePasswordInputValidator.ErrorType.EMPTY_OLD_PASSWORD -> {
                                        view?.showOldPasswordError(
                                            stringProvider.getString(
                                                R.string.please_provide_all_required_values
                                            )
                                        )
                                    }

                                    ChangePasswordUseCase.ChangePasswordInputValidator.ErrorType.EMPTY_NEW_PASSWORD -> {
                                        view?.showNewPasswordError(
                                            stringProvider.getString(
                                                R.string.please_provide_all_required_values
                                            )
                                        )
                                    }

                                    ChangePasswordUseCase.ChangePasswordInputValidator.ErrorType.INVALID_NEW_PASSWORD -> {
                                        view?.showNewPasswordError(
                                            stringProvider.getString(
                                                R.string.invalid_password
                                            )
                                        )
                                    }

                                    ChangePasswordUseCase.ChangePasswordInputValidator.ErrorType.EMPTY_CONFIRM_NEW_PASSWORD -> {
                                        view?.showConfirmPasswordError(
                                            stringProvider.getString(
                                                R.string.please_provide_all_required_values
                                            )
                                        )
                                    }

                                    ChangePasswordUseCase.ChangePasswordInputValidator.ErrorType.INVALID_CONFIRM_NEW_PASSWORD -> {
                                        view?.showConfirmPasswordError(
                                            stringProvider.getString(
                                                R.string.invalid_password
                                            )
                                        )
                                    }

                                    // Both the current and the new field get the same message,
                                    // since the error concerns the pair.
                                    ChangePasswordUseCase.ChangePasswordInputValidator.ErrorType.MATCH_OLD_AND_NEW_PASSWORD -> {
                                        view?.showOldAndNewError(
                                            stringProvider.getString(
                                                R.string.old_and_new_password_must_not_be_match
                                            )
                                        )
                                    }

                                    ChangePasswordUseCase.ChangePasswordInputValidator.ErrorType.MISMATCH_NEW_AND_CONFIRM_PASSWORD -> {
                                        view?.showNewAndConfirmError(
                                            stringProvider.getString(
                                                R.string.new_and_confirm_password_not_match
                                            )
                                        )
                                    }

                                    else -> {
                                    }
                                }
                            }
                        } else if (error is ApiException) {
                            // Error codes 2 to 5 each select their own string resource. Any other
                            // code, including zero or negative values, gets the general error
                            // message, which the activity shows as a toast.
                            val errorMessage = when (error.errorCode) {
                                2 -> stringProvider.getString(
                                    R.string.repeated_password
                                )

                                3 -> stringProvider.getString(
                                    R.string.invalid_password
                                )

                                4 -> stringProvider.getString(
                                    R.string.not_match_database
                                )

                                5 -> stringProvider.getString(
                                    R.string.confirmation_error
                                )

                                else -> stringProvider.getString(
                                    R.string.general_error_ex
                                )
                            }

                            view?.showError(errorMessage = errorMessage)
                        } else {
                            // Other CAException types are turned into text by ErrorMessageMapper
                            // rather than by a local code table.
                            view?.showError(ErrorMessageMapper.map(error, stringProvider))
                        }
                    },
                    { requestException: RequestException ->
                        view?.showAuthRequiredError(
                            stringProvider.getString(
                                R.string.full_authentication_is_required
                            )
                        )
                    },
                    { showProgress ->
                        if (showProgress) {
                            // A true flag swaps the button for the progress bar; false swaps it
                            // back, keeping the two views mutually exclusive.
                            view?.showProgress()
                        } else {
                            view?.hideProgress()
                        }
                    },
                    { disposable ->
                        disposables.add(disposable)
                    }
                )
            )
    }

    /**
     * In reset mode back is ignored, so the back button cannot dismiss the screen before the
     * password is changed.
     */
    fun handleBackPress() {
        if (!needPasswordReset) {
            view?.closeScreen()
        }
    }
}

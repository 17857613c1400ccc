/*
 * Drives the IBAN update flow for UpdateIbanActivity, starting from the current account read out
 * of the arguments. Each request joins the new IBAN, the old IBAN, the checkbox state and
 * reapplyRequired into one UpdateIbanUseCase.Request, runs it on scheduler and delivers the
 * results on androidScheduler. Input errors come back as InvalidIbanInputException with a list of
 * ErrorType values, server rejections come back as ApiException codes, and anything else goes
 * through ErrorMessageMapper. A CHANGE_OLD_IBAN_CONFIRMATION error starts the confirm loop: the
 * view shows a dialog, and its yes button calls submitIban, which sends the request again. Each
 * subscription is added to disposables.
 */
package sa.gov.ca.app.application.updateiban

import android.os.Bundle
import app.base.BasePresenter
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import network.observer.CallbackObserver
import sa.gov.ca.R
import sa.gov.ca.domain.applicant.entities.BankAccountInfoResponse
import sa.gov.ca.domain.applicant.entities.IBANStatus
import sa.gov.ca.domain.applicant.usecases.UpdateIbanUseCase
import sa.gov.ca.domain.applicant.usecases.UpdateIbanUseCase.UpdateIbanInputValidator.ErrorType
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.ValidatorType
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.InvalidIbanInputException
import sa.gov.ca.domain.common.validate
import app.util.LocaleStringProvider

/**
 * The request runs on scheduler and its callbacks are delivered on androidScheduler, so every view
 * call happens on that scheduler.
 */
class UpdateIbanPresenter(
    private val updateIbanUseCase: UpdateIbanUseCase,
    private val androidScheduler: Scheduler,
    private val scheduler: Scheduler,
    private val stringProvider: LocaleStringProvider,
) : BasePresenter<UpdateIbanView>() {

    companion object {
        /**
         * Shared with UpdateIbanActivity.createIntent, which writes the account under this key.
         */
        const val OLD_IBAN_ARG_KEY = "oldIban"
    }

    /**
     * Its iban is sent as oldIban; it stays null when no account was passed.
     */
    private var savedAccount: BankAccountInfoResponse? = null

    /**
     * Sent as isAcceptChangeOldIban. Once set to true by onArgumentsReceived or submitIban,
     * nothing in this presenter sets it back to false.
     */
    private var reapplyRequired = false

    /**
     * A missing bundle throws, but a bundle without the key is accepted and leaves savedAccount
     * null and reapplyRequired false. An account with any status other than CORRECT starts with
     * reapplyRequired true.
     */
    override fun onArgumentsReceived(arguments: Bundle?) {
        if (arguments == null) {
            throw IllegalArgumentException(stringProvider(R.string.empty_old_iban_bundle))
        }

        if (arguments[OLD_IBAN_ARG_KEY] != null) {
            savedAccount = arguments[OLD_IBAN_ARG_KEY] as BankAccountInfoResponse
            reapplyRequired = savedAccount?.ibanStatus != IBANStatus.CORRECT
        }
    }

    override fun onViewBound(savedInstanceState: Bundle?) {}

    override fun onSaveState(outState: Bundle?) {}


    /**
     * Marks the old-IBAN change as accepted and treats the checkbox as checked, then sends the
     * same request again. It is called from the confirmation dialog's yes button.
     */
    fun submitIban(newIban: String) {
        reapplyRequired = true
        executeUpdate(newIban, isBankAccountChecked = true)
    }

    /**
     * Clears the previous field error before each attempt, so only the errors from this response
     * are shown.
     */
    fun executeUpdate(newIban: String, isBankAccountChecked: Boolean) {
        view?.clearError()
        updateIbanUseCase.execute(
            UpdateIbanUseCase.Request(
                newIban = newIban,
                oldIban = savedAccount?.iban,
                isBankAccountChecked = isBankAccountChecked,
                isAcceptChangeOldIban = reapplyRequired
            )
        )
            .observeOn(androidScheduler)
            .subscribeOn(scheduler)
            .subscribe(
                CallbackObserver<EmptyApiResponse>(
                    onNext = { _ ->
                        stringProvider(R.string.iban_successfully_updated)
                        view?.showSuccess(newIban)
                    },
                    onFailure = { error ->
                        if (error is InvalidIbanInputException) {
                            // Every error in the list is handled in order; each showIbanError
                            // writes to the same field, so when several appear the last message is
                            // the one left visible.
                            error.errors.forEach { errorType ->
                                when (errorType) {
                                    ErrorType.CHANGE_OLD_IBAN_CONFIRMATION -> {
                                        view?.showEditConfirmation()
                                    }
                                    ErrorType.ACCEPT_BANK_ACCOUNT -> {
                                        view?.showMessage(stringProvider(R.string.accept_check_box_error_message))
                                    }
                                    ErrorType.EMPTY_NEW_IBAN -> {
                                        view?.showIbanError(stringProvider(R.string.please_provide_bank_account))
                                    }
                                    ErrorType.INVALID_NEW_IBAN -> {
                                        view?.showIbanError(stringProvider(R.string.invalid_iban_format))
                                    }
                                    ErrorType.MISMATCH_NEW_AND_OLD_IBAN -> {
                                        view?.showIbanError(stringProvider(R.string.new_iban_equal_current_msg))
                                    }
                                    else -> {
                                    }
                                }
                            }
                        } else if (error is ApiException) {
                            // Codes 1 to 5 each get their own message in a dialog; any other code
                            // falls back to the general error text.
                            view?.showErrorDialog(
                                when(error.errorCode) {
                                    1 -> stringProvider(R.string.iban_under_verification_msg)
                                    2 -> stringProvider(R.string.other_user_iban_msg)
                                    3 -> stringProvider(R.string.new_iban_equal_current_msg)
                                    4 -> stringProvider(R.string.iban_pattern_wrong_msg)
                                    5 -> stringProvider(R.string.user_have_no_previous_iban)
                                    else -> stringProvider(R.string.general_error_ex)
                                }
                            )
                        } else {
                            // Errors that are neither input nor API errors get their text from
                            // ErrorMessageMapper.
                            view?.showErrorDialog(ErrorMessageMapper.map(error, stringProvider))
                        }
                    },
                    onAuthenticationError = {
                        view?.showErrorAlert(stringProvider(R.string.full_authentication_is_required))
                    },
                    onShowProgress = { newState ->
                        view?.showLoading(newState)
                    },
                    onSubscribed = { subscription ->
                        disposables.add(subscription)
                    }
                )
            )
    }

    /**
     * Only toggles the check icon; input problems are reported by executeUpdate, not here.
     */
    fun validateIban(iban: String) {
        view?.setCorrectIconVisible(isValidIban(iban))
    }

    private fun isValidIban(newIban: String): Boolean = newIban.validate(ValidatorType.Iban)

}

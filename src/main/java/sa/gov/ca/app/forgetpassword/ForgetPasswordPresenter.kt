/*
 * Turns the form's input into a reset request and maps each outcome back to the view. The date
 * state lives here between calls: the picked day, month, year and max year, which field the picker
 * is for, and the calendar name. onDateLabelInput opens a picker seeded with the last pick or with
 * today, onDatePicked stores the result and builds dateOfBirth, and resetDateOfBirth wipes it.
 * submitResetRequest sends that state with the typed values to the validation use case on the
 * worker scheduler and handles results on the Android scheduler. Success navigates on, validation
 * errors go to matching fields, and API error codes become messages.
 */
package sa.gov.ca.app.forgetpassword

import android.os.Bundle
import app.base.BasePresenter
import app.util.DateType
import app.util.LocaleStringProvider
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import io.reactivex.Scheduler
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import network.observer.CallbackObserver
import app.network.ErrorMessageMapper
import sa.gov.ca.R
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.InvalidForgetPasswordInputException
import sa.gov.ca.domain.user.usecase.ValidateForgetPassUseCase
import sa.gov.ca.domain.user.usecase.ValidateForgetPassUseCase.ForgetPasswordInputValidator.ErrorType
import sa.gov.ca.network.RequestException

/**
 * Presenter to handle data passing to [ForgetPasswordView] and view's user events
 *
 * @see ForgetPasswordView
 * @see ForgetPasswordActivity
 */
class ForgetPasswordPresenter(
    private val validateForgetPassUseCase: ValidateForgetPassUseCase,
    private val androidScheduler: Scheduler,
    private val scheduler: Scheduler,
    private val stringProvider: LocaleStringProvider
) : BasePresenter<ForgetPasswordView>() {

    /**
     * Holds the last picked date, which seeds the next picker. All four values stay null until a
     * pick and are cleared together.
     */
    private var selectedDay: Int? = null
    private var selectedMonth: Int? = null
    private var selectedYear: Int? = null
    private var selectedMaxYear: Int? = null
    /**
     * Records which field the picker is open for. A change of field throws away the previous pick.
     */
    private var dateLabelType: DateType? = null
    /**
     * Sent with every request. It becomes true after an API error with code 13, and nothing in
     * this class sets it back.
     */
    private var dateBlocked = false
    /**
     * Calendar name sent with the request. Only the date-of-birth path changes it, so it follows
     * the last birth date picker that was opened.
     */
    private var calendarType = HIJRI
    /**
     * Compact birth date sent with the request, year then month then day. It stays empty until a
     * date of birth is picked and returns to empty after a reset.
     */
    private var dateOfBirth: String = ""
    private var idExpiryDate: String = ""

    private fun clearSelectedDate() {
        selectedDay = null
        selectedMonth = null
        selectedYear = null
        selectedMaxYear = null
    }

    private fun formatDay() = selectedDay?.let { String.format(Locale.US, "%02d", it) }

    private fun formatMonth() = selectedMonth?.let { String.format(Locale.US, "%02d", it) }

    /**
     * The year is padded with spaces, not zeros, to four characters. Day and month above are
     * zero-padded to two, so 7 becomes 07.
     */
    private fun formatYear() = selectedYear?.let { String.format(Locale.US, "%4d", it) }


    /**
     * Opens a Gregorian picker seeded with the last pick when all four values are set, and with
     * today's date otherwise. If the current year is Y, a birth date picker is capped at Y and an
     * expiry picker at Y + 10.
     */
    private fun loadGregorianDefaults(isExpiryDate: Boolean) {
        if (!isExpiryDate) {
            // Only the date-of-birth path switches to gregorian; the Hijri loader switches it back.
            calendarType = GREGORIAN
        }

        var year = selectedYear
        var month = selectedMonth
        var day = selectedDay
        var maxYear = selectedMaxYear
        val calendar = GregorianCalendar()
        if (year == null || month == null || day == null || maxYear == null) {
            year = calendar.get(Calendar.YEAR)
            // Calendar months are zero-based, so 1 is added to give the picker 1 to 12.
            month = calendar.get(Calendar.MONTH) + 1
            day = calendar.get(Calendar.DAY_OF_MONTH)
            maxYear = if (isExpiryDate) year + 10 else year
        }

        view?.showDatePicker(maxYear, year, month, day, true)
    }

    /**
     * Works like the Gregorian loader but uses the Umm al-Qura Hijri calendar, caps expiry dates
     * at 20 years past the current Hijri year and passes isGregorian as false.
     */
    private fun loadHijriDefaults(isExpiryDate: Boolean) {
        if (!isExpiryDate) {
            calendarType = HIJRI
        }

        var year = selectedYear
        var month = selectedMonth
        var day = selectedDay
        var maxYear = selectedMaxYear
        val calendar = UmmalquraCalendar()
        if (year == null || month == null || day == null || maxYear == null) {
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH) + 1
            day = calendar.get(Calendar.DAY_OF_MONTH)
            maxYear = if (isExpiryDate) year + 20 else year
        }

        view?.showDatePicker(maxYear, year, month, day, false)
    }

    /**
     * Stores the pick for any field, but only a date-of-birth pick becomes dateOfBirth and is
     * shown. For 1445, 3, 7 the request gets 14450307 and the field shows 1445-03-07.
     */
    fun onDatePicked(day: Int, month: Int, year: Int, maxYear: Int) {
        selectedDay = day
        selectedMonth = month
        selectedYear = year
        selectedMaxYear = maxYear

        when (dateLabelType) {
            DateType.DATE_OF_BIRTH -> {
                dateOfBirth = formatYear() + formatMonth() + formatDay()
                view?.showDateOfBirth("${formatYear()}-${formatMonth()}-${formatDay()}")
            }
            else -> {}
        }
    }

    fun onDateLabelInput(dateLabelType: DateType, userId: String) {
        // Switching between date fields clears the stored pick so one field's date does not seed
        // the other's picker. Reopening the same field keeps the pick.
        if (this.dateLabelType != dateLabelType) {
            this.dateLabelType = dateLabelType
            clearSelectedDate()
        }

        when (dateLabelType) {
            DateType.DATE_OF_BIRTH -> {
                // IDs starting with "2" pick the date from the Gregorian calendar
                if (userId.isNotEmpty() &&
                    userId.substring(0, 1) == "2"
                ) {
                    loadGregorianDefaults(false)
                } else {
                    // An empty ID, or any first character other than 2, falls back to Hijri: for
                    // example 1234567890 or an empty field.
                    loadHijriDefaults(false)
                }
            }
            // Expiry dates always get the Hijri picker and leave calendarType unchanged.
            DateType.ID_EXPIRY_DATE -> loadHijriDefaults(true)
            else -> {}
        }
    }

    /**
     * The date of birth, calendar name and blocked flag come from presenter state, not from the
     * arguments. So the request carries the last pick and the calendar of the last birth date
     * picker that was opened.
     */
    fun submitResetRequest(
        userIdNumber: String,
        newPassword: String,
        confirmNewPassword: String,
        mobile: String?,
        confirmMobile:String?
    ) {
        // The use case runs on the worker scheduler, and results come back on the Android
        // scheduler before any view call.
        validateForgetPassUseCase.execute(
            ValidateForgetPassUseCase.Request(
                userIdNumber,
                dateOfBirth,
                newPassword,
                confirmNewPassword,
                calendarType,
                mobile,
                confirmMobile,
                dateBlocked
            )
        ).observeOn(androidScheduler).subscribeOn(scheduler)
            .subscribe(CallbackObserver(
                onNext = { view?.navigateToConfirmReset() },
                onFailure = {
                    when (it) {
                        is InvalidForgetPasswordInputException -> {
                            // Every reported error is shown, so several fields can be marked at
                            // once. An error type with no case here is ignored.
                            for (item in it.errors) {
                                when (item) {
                                    ErrorType.EMPTY_USER_ID ->
                                        view?.showUserIdError(stringProvider.getString(R.string.empty_nin))
                                    ErrorType.INVALID_USER_ID ->
                                        view?.showUserIdError(stringProvider.getString(R.string.invalid_user_name))
                                    ErrorType.EMPTY_DATE_OF_BIRTH ->
                                        view?.showDateOfBirthError(stringProvider.getString(R.string.date_of_birth_must_not_be_empty))
                                    ErrorType.MISMATCH_NEW_AND_CONFIRM_PASSWORD ->
                                        view?.showPasswordMismatchError(stringProvider.getString(R.string.new_and_confirm_password_not_match))
                                    ErrorType.EMPTY_NEW_PASSWORD ->
                                        view?.showNewPasswordError(stringProvider.getString(R.string.please_provide_all_required_values))
                                    ErrorType.INVALID_NEW_PASSWORD ->
                                        view?.showNewPasswordError(stringProvider.getString(R.string.invalid_password))
                                    ErrorType.EMPTY_CONFIRM_NEW_PASSWORD ->
                                        view?.showConfirmPasswordError(stringProvider.getString(R.string.please_provide_all_required_values))
                                    ErrorType.INVALID_CONFIRM_NEW_PASSWORD ->
                                        view?.showConfirmPasswordError(stringProvider.getString(R.string.invalid_password))
                                    ErrorType.EMPTY_MOBILE_NUMBER ->
                                        view?.showMobileError(stringProvider.getString(R.string.please_provide_all_required_values))
                                    ErrorType.INVALID_MOBILE_NUMBER ->
                                        view?.showMobileError(stringProvider.getString(R.string.invalid_additional_mobile_format))
                                    ErrorType.INVALID_CONFIRM_MOBILE_NUMBER ->
                                        view?.showConfirmMobileError(stringProvider.getString(R.string.invalid_additional_mobile_format))
                                    ErrorType.EMPTY_CONFIRM_MOBILE_NUMBER ->
                                        view?.showConfirmMobileError(stringProvider.getString(R.string.please_provide_all_required_values))
                                    ErrorType.MISMATCH_MOBILE_AND_CONFIRM_MOBILE ->
                                        view?.showMobileMismatchError(stringProvider.getString(R.string.mismatch_mobile_confirm_mobile))
                                    else -> {}
                                }
                            }
                        }
                        is ApiException -> {
                            when {
                                // Code 13 shows no message. The view reveals the mobile number
                                // layout, and later requests carry dateBlocked as true.
                                it.errorCode == 13 -> {
                                    view?.showLoading()
                                    dateBlocked = true
                                }
                                else -> {
                                    // Other API codes map to fixed strings. Any code not listed,
                                    // such as 5, gets the general error text.
                                    view?.showMessage(
                                        when (it.errorCode) {
                                            1 -> stringProvider.getString(R.string.invalid_nin)
                                            2 -> stringProvider.getString(R.string.invalid_birth_of_date)
                                            3 -> stringProvider.getString(R.string.invalid_mobile_number)
                                            4 -> stringProvider.getString(R.string.invalid_expiry_date)
                                            6 -> stringProvider.getString(R.string.applicant_not_found)
                                            7 -> stringProvider.getString(R.string.mobile_is_verfied_with_other_user)
                                            12 -> stringProvider.getString(R.string.invalid_password)
                                            14 -> stringProvider.getString(R.string.new_and_confirm_password_not_match)
                                            else -> stringProvider.getString(R.string.general_error_ex)
                                        }
                                    )
                                }
                            }
                        }
                        else -> {
                            // Errors that are neither validation nor API exceptions, and the
                            // authentication errors below, get their text from the shared mapper.
                            view?.showMessage(ErrorMessageMapper.map(it, stringProvider))
                        }
                    }
                },
                onAuthenticationError = { it: RequestException ->
                    view?.showMessage(ErrorMessageMapper.map(it, stringProvider))
                },
                onShowProgress = {
                    if (it) {
                        // The observer's flag chooses between showing and hiding progress, which
                        // swaps the send button and the progress bar.
                        view?.showProgress()
                    } else {
                        view?.hideProgress()
                    }
                },
                onSubscribed = { disposables.add(it) }
            ))
    }

    fun resetDateOfBirth() {
        // This clears the picker state, the field text and the dateOfBirth string built from
        // an earlier pick.
        clearSelectedDate()
        dateOfBirth = ""
        view?.clearDateOfBirth()
    }

    override fun onArgumentsReceived(arguments: Bundle?) {
        // Do nothing
    }

    override fun onViewBound(savedInstanceState: Bundle?) {
        // Do nothing
    }

    override fun onSaveState(outState: Bundle?) {
        // Do nothing
    }

    /**
     * Calendar names sent as calendarType in the request, with HIJRI as the starting value.
     */
    companion object{
        private const val GREGORIAN = "gregorian"
        private const val HIJRI = "hijri"

    }
}

/*
 * Callbacks the presenter uses to drive the reset form: per-field errors, showing and clearing the
 * birth date, the date picker, snackbar messages, progress, and navigation once the request
 * succeeds.
 */
package sa.gov.ca.app.forgetpassword

interface ForgetPasswordView {
    fun showUserIdError(errorMessage: String)
    fun showDateOfBirthError(errorMessage: String)
    fun showNewPasswordError(errorMessage: String)
    fun showConfirmPasswordError(errorMessage: String)
    fun showMobileError(errorMessage: String)
    fun showConfirmMobileError(errorMessage: String)
    fun showDateOfBirth(dateOfBirthString: String)
    fun clearDateOfBirth()
    fun showPasswordMismatchError(errorMessage: String)
    fun showMobileMismatchError(errorMessage: String)
    /**
     * The presenter passes isGregorian as true only from its Gregorian loader.
     */
    fun showDatePicker(maxYear: Int, year: Int, month: Int, day: Int, isGregorian: Boolean)
    fun navigateToConfirmReset()
    fun showMessage(errorMessage: String)
    fun showLoading()
    fun showProgress()
    fun hideProgress()
}

/*
 * Callbacks the presenter uses to update the reset-password confirmation screen.
 */
package sa.gov.ca.app.confirmresetpassword

interface ConfirmResetPasswordView {
    fun showError(errorMessage:String)
    fun onPasswordChanged(msg: String)
    fun showProgress()
    fun hideProgress()
    fun showFieldError(errorMessage:String)

}

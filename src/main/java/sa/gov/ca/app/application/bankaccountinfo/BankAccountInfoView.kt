/*
 * Declares the display calls the presenter drives: IBAN details and the interim notice, loading,
 * three error forms, and opening the update screen.
 */
package sa.gov.ca.app.application.bankaccountinfo

interface BankAccountInfoView {

    fun showInterimIban(interimIBAN: String)

    fun hideInterimIban()

    fun showError(exception: String)

    fun showStateError(errorMessage: Int)

    fun showToast(errorMessage: Int)

    fun showLoading(show: Boolean)

    fun showIbanInfo(ibanNumber: String?, ibanStatusIcon: Int, ibanStatus: String, ibanStatusColor: Int)

    fun openUpdateIban()
}

/*
 * Screen contract that the dashboard presenter calls: navigation targets, logout progress hooks, a
 * single showDashboard that receives every computed string and color at once, and error, info and
 * loading feedback.
 */
package sa.gov.ca.app.dashboard

interface DashboardView {

    fun openEligibility()

    fun navigateToLogin()

    fun openHelp()

    fun openFaq()

    fun openAccount()

    fun openPaymentHistory()
     fun openSupport()

    fun onLogoutSuccess()
    fun onLogoutFailure()

    fun showDashboard(
        amountPaid: String,
        monthlyPayment: String,
        dateOfPayment: String,
        stateOfEligible: String,
        numberOfDependent: String,
        userFullName: String,
        colorStatus: Int,
        paymentStatus: String,
        paymentColor :Int

    )

    fun showErrorMessage(exception: String)

    fun showErrorResource(errorMessage: Int)

    fun showInfoResource(errorMessage: Int)

    fun showLoading()

    fun hideLoading()

}

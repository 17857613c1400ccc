/*
 * Drives a dashboard screen as the view half of a presenter pair. Taps on buttons go to the
 * injected presenter, and the presenter fills the screen through the DashboardView methods here:
 * figures, loading state, messages and navigation. Logout is confirmed in a dialog whose yes
 * button calls presenter.logout, and onLogoutSuccess, onLogoutFailure and navigateToLogin are the
 * view's logout callbacks. The swipe-to-refresh layout doubles as the loading indicator, and
 * pulling it calls forwardExtras from the base class.
 */
package sa.gov.ca.app.dashboard

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import app.binding.DashboardBinding
import app.dialog2.AlertDialogFragment
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.app.account.AccountActivity
import sa.gov.ca.app.application.ApplicationsDetailsActivity

/** Dashboard activity, built on the model view presenter pattern. */
class DashboardActivity : DashboardBaseActivity<DashboardBinding, DashboardView, DashboardPresenter>(), DashboardView {
    /**
     * This is filled by injection, and createPresenter returns it directly, so reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: DashboardPresenter

    private val TAG = "DashboardActivity"

    override fun createBinding(): DashboardBinding {
        return DashboardBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): DashboardPresenter {
        return presenter
    }

    override fun showDashboard(amountPaid: String, monthlyPayment: String, dateOfPayment: String,
                               stateOfEligible: String, numberOfDependent: String, userFullName: String,
                               colorStatus: Int, paymentStatus: String, paymentColor: Int) {


        // Only the currency substring is shrunk to 15 dp; if that text starts at index 4 and is 3
        // characters long, characters 4 to 7 get the smaller size.
        if (amountPaid.contains(getString(R.string.sar))) {
            binding.dashboardDetails.costValueText.text = SpannableString(amountPaid)
                    .apply { setSpan(AbsoluteSizeSpan(15, true), indexOf(getString(R.string.sar)), indexOf(getString(R.string.sar)) + getString(R.string.sar).length, Spannable.SPAN_INCLUSIVE_INCLUSIVE) }
        } else {
            // indexOf on the string's own text is 0, so here the whole amount is sized at 25 dp.
            binding.dashboardDetails.costValueText.text = SpannableString(amountPaid)
                    .apply { setSpan(AbsoluteSizeSpan(25, true), indexOf(amountPaid), indexOf(amountPaid) + amountPaid.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE) }
        }

        with(binding.dashboardDetails) {
            this.monthlyPaymentText.text = monthlyPayment
            this.monthlyPaymentStatusText.text = dateOfPayment
            this.stateText.text = stateOfEligible
            // colorStatus is applied as a color value, not as a resource id.
            this.stateText.setTextColor(colorStatus)

            this.qualifiedDependentsText.text = getString(R.string.qualified_dependents)
            this.dependentsCountText.text = numberOfDependent

            this.userFullNameText.text = userFullName


        }

        // Once data is shown, the pull gesture is switched off and any running spinner is stopped.
        binding.swipeRefreshLayout.run {
            isEnabled = false

            isRefreshing = false
        }
    }

    override fun openEligibility() {
        startActivity(Intent(this, ApplicationsDetailsActivity::class.java))
    }

    override fun openPaymentHistory() {
    }

    override fun openFaq() {
    }

    override fun openSupport() {
    }

    override fun openAccount() {
        startActivity(AccountActivity.createIntent(this))
    }

    /**
     * This shows the logout confirmation, and only the positive button has a listener, which calls
     * presenter.logout.
     */
    override fun openHelp() {
        /**
         *Handle logout dialog
         */
        val dialog = AlertDialogFragment().apply {
            setTitleResId(R.string.alert)
            setMessageResId(R.string.are_you_sure_you_want_to_logout)
            setPositiveButtonResId(R.string.yes)
            setNegativeButtonResId(R.string.no)
            setPositiveListener(dialogListener)
        }

        dialog.show(supportFragmentManager, "dialogLogout")
    }

    /**
     * Restores the logout button so that logout can be tried again.
     */
    override fun onLogoutFailure() {

        binding.dashboardDetails.logoutProgressBar.visibility = View.GONE
        binding.dashboardDetails.logoutButton.visibility = View.VISIBLE
    }

    override fun onLogoutSuccess() {

        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // the progress bar shows.
        binding.dashboardDetails.logoutButton.visibility = View.INVISIBLE
        binding.dashboardDetails.logoutProgressBar.visibility = View.VISIBLE
    }

    override fun navigateToLogin() {
        /**Log user out */
        logoutUser(getString(R.string.logged_out))
    }

    override fun showInfoResource(errorMessage: Int) {
        showMessage(getString(errorMessage))
    }

    override fun showErrorMessage(exception: String) {
        showMessage(exception)
    }

    override fun showErrorResource(errorMessage: Int) {
        showMessage(getString(errorMessage))
    }

    override fun showLoading() {
        // The refresh spinner serves as the loading indicator for presenter work.
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**Handle Dashboard clicks */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taps only notify the presenter; no screen is opened directly from these listeners.
        with(binding) {
            dashboardButtons.paymentsButton.setOnClickListener {
                presenter.onPaymentHistoryClicked()
            }
            dashboardButtons.eligibilityHistoryButton.setOnClickListener {
                presenter.onFaqClicked()
            }
            dashboardButtons.orderDetailsButton.setOnClickListener {
                presenter.onContactClicked()
            }
            dashboardButtons.accountDetailsButton.setOnClickListener {
                presenter.onEligibilityClicked()
            }
            dashboardDetails.logoutButton.setOnClickListener {
                presenter.onHelpClicked()
            }
            // Pulling to refresh calls forwardExtras from the base class rather than a presenter
            // method.
            swipeRefreshLayout.setOnRefreshListener {
                forwardExtras()
            }
            websiteTextView.setOnClickListener {
                presenter.onSupportClicked()
            }
        }
    }

    /** dialogListener is used to listen to  user responses on the logout dialog*/
    private val dialogListener = DialogInterface.OnClickListener { _, _ ->
        presenter.logout()
    }

    /**
     * Callers start the dashboard through this intent, which carries no extras.
     */
    companion object {
        /** Creates an intent that starts the dashboard. */
        fun createIntent(context: Context): Intent = Intent(context, DashboardActivity::class.java)
    }
}

/*
 * Shows the applicant's current payment and routes the user to related screens, acting as its own
 * view for an injected presenter. Each time the fragment resumes, it asks the presenter to load
 * the current payment, and the presenter answers through the overridden show and hide callbacks.
 * Tapping the bank-account row asks the presenter for the account; the presenter then calls
 * showIban, which opens a confirmation dialog. In that dialog, the positive button resumes payment
 * and the negative button opens the IBAN update screen using account info the presenter already
 * holds.
 */
package sa.gov.ca.app.payments.current

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.binding.CurrentPaymentBinding
import app.common.ui.showErrorAlert
import app.dialog2.AlertDialogFragment
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.app.application.updateiban.UpdateIbanActivity
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.app.payments.details.view.CurrentPaymentAmountDetailsActivity
import sa.gov.ca.app.payments.details.view.CurrentPaymentDetailsActivity
import sa.gov.ca.app.payments.mappers.paymentDetailItems
import sa.gov.ca.app.payments.raiseappeal.view.RaisePaymentAppealActivity
import sa.gov.ca.domain.applicant.entities.BankAccountInfoResponse
import sa.gov.ca.domain.payments.entities.CurrentPayment

class CurrentPaymentFragment : PaymentCurrentBaseFragment<CurrentPaymentBinding, PaymentsView, CurrentPaymentPresenter>(), PaymentsView {

    /**
     * createPresenter returns this same injected instance, so the base class and the click
     * handlers talk to one presenter object.
     */
    @Inject
    lateinit var presenter: CurrentPaymentPresenter

    private fun setupClickListeners() {
        // The raise-complaint button goes through onRetryClick, which only asks the presenter to
        // refresh the payment.
        binding.raiseAppealBinding.raiseComplaintButton.setOnClickListener {
            onRetryClick(it)
        }

        // A tap on any row in this list starts the bank-account check, because showPaymentInfo
        // fills the list with a single verify row.
        binding.resumePaymentList.setOnItemClickListener {
            presenter.loadBankAccount()
        }
    }

    private fun onRetryClick(view: View) = presenter.refreshPayment()

    /**
     * The listener objects are created once with the fragment and are attached to each IBAN dialog
     * that showIban builds.
     */
    private val modifyBankAccountListener =
        DialogInterface.OnClickListener { di, i -> onModifyBankAccountClick(di, i) }

    private fun onModifyBankAccountClick(di: DialogInterface, i: Int) {
        // The !! throws a NullPointerException if the presenter holds no bank account info at the
        // moment the modify button is tapped.
        openUpdateIbanScreen(presenter.getBankAccountInfo()!!)
    }

    private val bankAccountCorrectListener =
        DialogInterface.OnClickListener { di, i -> onBankAccountCorrectClick(di, i) }

    private fun onBankAccountCorrectClick(di: DialogInterface, i: Int) {
        presenter.resumePayment()
    }

    fun openUpdateIbanScreen(bankAccountInfo: BankAccountInfoResponse) {
        // Request code 1 is passed, and when the update screen returns, onResume reloads the
        // current payment.
        startActivityForResult(UpdateIbanActivity.createIntent(requireContext(), bankAccountInfo), 1)
    }

    override fun createPresenter(): CurrentPaymentPresenter = presenter

    override fun hideResumeButton() {
        binding.resumePaymentList.visibility = View.GONE
    }

    fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Inflation uses the fragment's own layoutInflater rather than the passed inflater, and it
     * does not attach the view to the container.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?)
            : CurrentPaymentBinding = CurrentPaymentBinding.inflate(layoutInflater)

    /**
     * Request and general errors appear inside the payment list, while authentication errors raise
     * an alert on the activity instead.
     */
    override fun showRequestError(message: String) {
        binding.currentPaymentList.showMessage(message)
    }

    override fun showErrorMessage(exception: String) {
        binding.currentPaymentList.showMessage(exception)
    }

    override fun showErrorResource(errorMessage: Int) {
        binding.currentPaymentList.showMessage(getString(errorMessage))
    }

    override fun showAuthenticationError(errorMessage: Int) {
        requireActivity().showErrorAlert(getString(errorMessage))
    }

    /**
     * The dialog is tagged "dialogVerifyIBAN" in the parent fragment manager, and its buttons map
     * to resumePayment or the IBAN update screen.
     */
    override fun showIban(iban: String) {
        AlertDialogFragment("", iban).apply {
            setTitleResId(R.string.verify_bank_account)
            setMessageResId(R.string.verify_bank_account_message)
            setPositiveButtonResId(R.string.bank_account_is_correct)
            setNegativeButtonResId(R.string.modify_bank_account)
            setPositiveListener(bankAccountCorrectListener)
            setNegativeListener(modifyBankAccountListener)
        }.show(parentFragmentManager, "dialogVerifyIBAN") }

    override fun showNextPaymentDetails(currentPayment: CurrentPayment) {
        startActivity(CurrentPaymentDetailsActivity.createIntent(requireContext(), currentPayment))
    }

    override fun showPreviousPaymentDetails(currentPayment: CurrentPayment) {
        startActivity(CurrentPaymentAmountDetailsActivity.createIntent(requireContext(), currentPayment))
    }

    override fun showComplaintButton() {
        binding.raiseAppealBinding.root.visibility = View.VISIBLE
    }

    override fun showPaymentInfo(currentPayment: CurrentPayment) {
        // The row lambdas only forward taps to the presenter's showNextPayment and
        // showPreviousPayment methods.
        binding.currentPaymentList.setItems(
            paymentDetailItems(
                requireContext(),
                currentPayment,
                { presenter.showNextPayment() },
                { presenter.showPreviousPayment() }
            )
        )

        // setItems replaces the list with exactly one row on each call, so repeated loads leave
        // one verify entry.
        binding.resumePaymentList.setItems(listOf(CustomListView.Item(getString(R.string.verify_bank_account))))
    }

    override fun showPaymentNote() {
        binding.paymentMessage.visibility = View.VISIBLE
    }

    override fun showResumeButton() {
        binding.resumePaymentList.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding.currentPaymentList.showProgressBar(true)
    }

    override fun hideLoading() {
        binding.currentPaymentList.showProgressBar(false)
    }

    override fun showSuccessMessage(successMessage: String) {
        showToast(successMessage)
    }

    /**
     * The payment may be null, and it is passed unchanged into the appeal screen's intent.
     */
    override fun showPaymentDetails(currentPayment: CurrentPayment?) {
        startActivity(RaisePaymentAppealActivity.createIntent(requireContext(), currentPayment))
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the screen after returning from the details, appeal
        // or IBAN screens.
        presenter.loadCurrentPayment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    companion object
}

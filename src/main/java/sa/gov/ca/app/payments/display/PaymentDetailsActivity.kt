/*
 * Detail screen for one CurrentPayment, acting as the PaymentDetailsView of a
 * PaymentDetailsPresenter. onCreate reads the payment from the "paymentItemKey" extra written by
 * createIntent and fills the list directly. It then hands the payment to presenter.showPayment,
 * which calls back into showRaiseAppealButton, showPaymentDetails or showError. The raise-appeal
 * button forwards clicks to the presenter, which answers through openRaiseAppeal with the payment
 * it stored.
 */
package sa.gov.ca.app.payments.display

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.binding.PaymentDetailsBinding
import sa.gov.ca.R
import sa.gov.ca.app.payments.mappers.paymentDetailItems
import sa.gov.ca.app.payments.raiseappeal.view.RaisePaymentAppealActivity
import sa.gov.ca.domain.payments.entities.CurrentPayment

class PaymentDetailsActivity : PaymentDetailsBaseActivity<PaymentDetailsBinding, PaymentDetailsView, PaymentDetailsPresenter>(),
    PaymentDetailsView {

    /**
     * No value is assigned in this class: it must be set before createPresenter or onCreate reads
     * it, or the read throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: PaymentDetailsPresenter

    /**
     * The function reference fits the (View) -> Unit shape of a click listener; the clicked view
     * is not used.
     */
    private fun setupListeners() = binding.raiseAppealView.raiseComplaintButton.setOnClickListener(::onRaiseAppealClicked)

    private fun onRaiseAppealClicked(view: View) {
        presenter.onRaiseAppealClicked()
    }

    override fun createBinding() = PaymentDetailsBinding.inflate(layoutInflater)

    override fun createPresenter() = presenter

    /**
     * Only ever made visible here; nothing in this class hides it, so until the presenter calls
     * this, visibility is whatever the layout sets.
     */
    override fun showRaiseAppealButton() {
        binding.raiseAppealView.root.visibility = View.VISIBLE
    }

    override fun showError(errorMessage: Int) {
        binding.paymentListView.showMessage(getString(errorMessage))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.let {
            it.title = getString(R.string.paymentDetailsTitle)
            it.setDisplayHomeAsUpEnabled(true)
        }
        val currentPayment = intent?.getSerializableExtra("paymentItemKey") as CurrentPayment
        // The list is filled before the presenter runs; with a paymentDate, showPaymentDetails
        // sets the same items again, and without one, showError passes a message to the list
        // instead.
        binding.paymentListView.setItems(paymentDetailItems(this, currentPayment))
        presenter.showPayment(currentPayment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled in onCreate arrives as android.R.id.home; finishing returns to
            // whatever screen launched this one.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The payment may be null because the presenter passes its own nullable field.
     */
    override fun openRaiseAppeal(currentPayment: CurrentPayment?) {
        startActivity(RaisePaymentAppealActivity.createIntent(this, currentPayment))
    }

    override fun showPaymentDetails(currentPayment: CurrentPayment) {
        binding.paymentListView.setItems(paymentDetailItems(this, currentPayment))
    }

    companion object {
        fun createIntent(context: Context, current: CurrentPayment): Intent {
            val intent = Intent(context, PaymentDetailsActivity::class.java)
            val bundle = Bundle()
            // This key must match the one read with getSerializableExtra in onCreate.
            bundle.putSerializable("paymentItemKey", current)
            return intent.putExtras(bundle)
        }
    }
}

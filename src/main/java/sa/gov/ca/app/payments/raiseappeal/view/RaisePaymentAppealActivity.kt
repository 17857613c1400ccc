/*
 * Shows the payment passed in its intent and lets the user raise an appeal on it. initViews reads
 * the CurrentPayment extra into the payment field, lists its details and wires the button to send
 * AppealEvent.RaiseAppeal to the view model. States from the view model drive the loading view and
 * the button. One-off ErrorEvent effects show a message or close the screen.
 */
package sa.gov.ca.app.payments.raiseappeal.view

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.binding.RaisePaymentAppealBinding
import app.common.ui.showSnackbarRes
import payment.ui.AppealEvent
import payment.ui.ErrorEvent
import payment.ui.RaisePaymentAppealUIState
import sa.gov.ca.R
import sa.gov.ca.app.payments.mappers.paymentDetailItems
import sa.gov.ca.app.payments.raiseappeal.viewmodel.RaisePaymentAppealViewModel
import sa.gov.ca.domain.payments.entities.CurrentPayment

/**
 * Shows the payment handed in and raises an appeal (complaint) on it.
 */
class RaisePaymentAppealActivity : RaisePaymentAppealBaseActivity<RaisePaymentAppealBinding,
        RaisePaymentAppealUIState, ErrorEvent, AppealEvent, RaisePaymentAppealViewModel>() {

    override val viewModel: RaisePaymentAppealViewModel by viewModels()

    /**
     * Set in initViews. It is null when the extra is missing or not a CurrentPayment; then no
     * details are listed and the button stays disabled.
     */
    private var payment: CurrentPayment? = null

    override fun createBinding(): RaisePaymentAppealBinding = RaisePaymentAppealBinding.inflate(layoutInflater)

    override fun initViews() {
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.raise_appeal_for_payment)
            setDisplayHomeAsUpEnabled(true)
        }
        // as? gives null instead of throwing when the extra is absent or of another type.
        payment = intent.getSerializableExtra(PAYMENT_KEY) as? CurrentPayment
        payment?.let { binding.paymentDetailsList.setItems(paymentDetailItems(this, it)) }
        binding.raiseAppealButton.isEnabled = payment != null
        binding.raiseAppealButton.setOnClickListener {
            payment?.let { viewModel.sendEvent(AppealEvent.RaiseAppeal(it)) }
        }
    }

    /**
     * Each state sets the button again, overriding the value from initViews. With a payment,
     * showLoading true disables it and false enables it.
     */
    override fun renderState(state: RaisePaymentAppealUIState) {
        binding.stateView.showLoading(state.showLoading)
        // No second appeal while one is being sent.
        binding.raiseAppealButton.isEnabled = !state.showLoading && payment != null
    }

    override fun handleEffect(effect: ErrorEvent) {
        when (effect) {
            is ErrorEvent.ShowError -> showSnackbarRes(effect.msg)
            // The appeal was accepted: the screen closes.
            ErrorEvent.Dismiss -> finish()
        }
    }

    companion object {
        /**
         * createIntent writes under this key and initViews reads under it, so callers should build
         * the intent through createIntent.
         */
        private const val PAYMENT_KEY = "paymentItemKey"

        /**
         * A null payment is still put as an extra. The opened screen then reads null and keeps its
         * button disabled.
         */
        fun createIntent(context: Context, payment: CurrentPayment?): Intent =
            Intent(context, RaisePaymentAppealActivity::class.java).apply {
                putExtra(PAYMENT_KEY, payment)
            }
    }
}

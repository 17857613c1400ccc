/*
 * Shows the amount breakdown of one CurrentPayment handed over through its launching Intent.
 * createIntent stores the payment as a Serializable extra under "CurrentPaymentItem", and onCreate
 * reads it back under the same key, so the two must change together. The toolbar is set up first,
 * then amountItems turns the payment into rows for the amountDetails list.
 */
package sa.gov.ca.app.payments.details.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.ActivityCurrentPaymentAmountDetailsBinding
import sa.gov.ca.R
import sa.gov.ca.app.payments.mappers.amountItems
import sa.gov.ca.domain.payments.entities.CurrentPayment

class CurrentPaymentAmountDetailsActivity : CurrentPaymentAmountDetailsBaseActivity<ActivityCurrentPaymentAmountDetailsBinding>() {

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.let {
            it.title = getString(R.string.currentPaymentAmountDetails)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // The target type is non-null, so a missing extra makes this cast throw; start the screen
        // only through createIntent.
        val currentPaymentItem = intent.extras?.getSerializable("CurrentPaymentItem") as CurrentPayment
        binding.amountDetails.setItems(amountItems(this, currentPaymentItem))
    }

    override fun createBinding() = ActivityCurrentPaymentAmountDetailsBinding.inflate(layoutInflater)

    companion object {
        fun createIntent(context: Context, currentPayment: CurrentPayment) =
            Intent(context, CurrentPaymentAmountDetailsActivity::class.java)
                .apply { putExtra("CurrentPaymentItem", currentPayment) }
    }
}

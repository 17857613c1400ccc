/*
 * Shows the deductions and the paying month of one CurrentPayment passed in through its launching
 * Intent. createIntent and onCreate share the "CurrentPaymentItem" extra key. onCreate sets up the
 * toolbar and builds a localized month heading from the payment date. It then fills the
 * currentPaymentDetails list from deductionItems.
 */
package sa.gov.ca.app.payments.details.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.ActivityCurrentPaymentDetailsBinding
import sa.gov.ca.R
import sa.gov.ca.app.payments.mappers.deductionItems
import sa.gov.ca.domain.payments.entities.CurrentPayment
import app.util.formatMonth
import app.util.getMonthNameRes

class CurrentPaymentDetailsActivity : CurrentPaymentDetailsBaseActivity<ActivityCurrentPaymentDetailsBinding>() {

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.let {
            it.title = getString(R.string.currentPaymentDetails)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // A missing extra makes this cast to non-null CurrentPayment throw, so callers must use
        // createIntent.
        val currentPaymentItem = intent.extras?.getSerializable("CurrentPaymentItem") as CurrentPayment
        // paymentDate goes through formatMonth and getMonthNameRes to a string resource id, which
        // getString resolves into the month name that fills the placeholder of
        // R.string.monthly_payment.
        val paymentMonth = getString(getMonthNameRes(formatMonth(currentPaymentItem.paymentDate)))
        binding.monthPayment.text = getString(R.string.monthly_payment, paymentMonth)
        binding.currentPaymentDetails.setItems(deductionItems(this, currentPaymentItem))
    }

    override fun createBinding() = ActivityCurrentPaymentDetailsBinding.inflate(layoutInflater)

    companion object {
        fun createIntent(context: Context, currentPayment: CurrentPayment) =
            Intent(context, CurrentPaymentDetailsActivity::class.java)
                .apply { putExtra("CurrentPaymentItem", currentPayment) }
    }
}

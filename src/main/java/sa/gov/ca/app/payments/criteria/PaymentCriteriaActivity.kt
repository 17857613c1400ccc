/*
 * Shows a list of payment criteria entries with expandable bodies, a loading and error state view,
 * and an appeal area for the payment passed in the launching intent. setUpViews connects adapter
 * expand taps to the view model, reads the CurrentPayment extra stored under ITEM_KEY and attaches
 * the adapter to the RecyclerView. Each state the view model emits goes through renderState, which
 * updates the state view, shows any error message, submits the item list and decides whether the
 * appeal area is visible. A tap on an item title becomes a toggle call on the view model, and the
 * new list comes back through renderState.
 */
package sa.gov.ca.app.payments.criteria

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.binding.PaymentCriteriaBinding
import sa.gov.ca.R
import sa.gov.ca.app.payments.raiseappeal.view.RaisePaymentAppealActivity
import sa.gov.ca.domain.payments.entities.CurrentPayment

@AndroidEntryPoint
class PaymentCriteriaActivity : PaymentCriteriaHiltActivity<PaymentCriteriaBinding,
        PaymentCriteriaUIState, PaymentCriteriaViewModel>() {

    override val viewModel by viewModels<PaymentCriteriaViewModel>()

    private var currentPayment: CurrentPayment? = null

    private val adapter = PaymentCriteriaAdapter()

    // region [SetUp]


    companion object {

        // Extras key under which the launching intent carries the serializable CurrentPayment.
        const val ITEM_KEY = "extraItem"

    }

    override fun createBinding(): PaymentCriteriaBinding {
        return PaymentCriteriaBinding.inflate(layoutInflater)
    }

    override fun setUpViews() {
        setupListeners()
        setupToolbar()
    }
    // endregion

    // region [Listeners]

    private fun setupListeners() {

        adapter.onItemExpandListener = { pos, isExpanded ->
            viewModel.toggleItemExpanded(pos, isExpanded)
        }
        setupAppealButton()
    }

    // endregion

    // region [Render]

    override fun renderState(state: PaymentCriteriaUIState) {

        binding.stateView.showLoading(state.showLoading)
        binding.stateView.showError(state.errorMessage)

        state.errorMessage?.let {

            showMessage(it)
        }

        adapter.submitList(state.data)

        // The appeal area needs both a non-empty criteria list from the view model and a payment
        // read from the intent, because the appeal button forwards that payment.
        binding.raiseComplaintLayout.root.isVisible =
            state.showRaiseAppealArea && currentPayment != null
    }

    // endregion

    // region [ToolBar]

    private fun setupToolbar() {

        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.payment_criteria)
            setDisplayHomeAsUpEnabled(true)
        }

        currentPayment = intent.extras?.getSerializable(ITEM_KEY) as CurrentPayment
        setupRecyclerView()
    }


    // endregion

    // region [RecyclerView]

    private fun setupRecyclerView() {
        adapter.submitList(emptyList())
        val linearLayoutManager = LinearLayoutManager(this)
        with(binding.recyclerView) {
            adapter = this@PaymentCriteriaActivity.adapter
            layoutManager = linearLayoutManager
            itemAnimator = null
            isNestedScrollingEnabled = false
        }
    }

    // endregion

    // region [Actions]

    private fun setupAppealButton() {
        binding.raiseComplaintLayout.raiseComplaintButton.setOnClickListener {
            startActivity(RaisePaymentAppealActivity.createIntent(this, currentPayment))
        }
    }
    // endregion
}

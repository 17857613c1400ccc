/*
 * Shows the entitlement questions in a RecyclerView and mirrors the view model's state. A tapped
 * answer goes through AnswerClickHandler to VerifyEntitlementViewModel.onAnswerSelected. The
 * resulting state comes back through renderState, which refreshes the list and shows or hides the
 * submit button. A calculator entry opens Calculator2Activity.
 */
package sa.gov.ca.app.payments.verify_entitlement

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.VerifyEntitlementBinding
import sa.gov.ca.R
import sa.gov.ca.app.calculator.new_one.Calculator2Activity

class VerifyEntitlementActivity : VerifyEntitlementBase<VerifyEntitlementBinding,
        VerifyEntitlementState, VerifyEntitlementViewModel>() {

    companion object {}

    /**
     * The viewModels delegate resolves the view model lazily, on the first access through the
     * viewModel property.
     */
    private val viewModelLazy = viewModels<VerifyEntitlementViewModel>()

    override val viewModel: VerifyEntitlementViewModel
        get() = viewModelLazy.value

    /**
     * Assigned only in setupAdapter, so renderState throws if it runs before setUpViews has
     * created the adapter.
     */
    private lateinit var adapter: VerifyEntitlementAdapter


    override fun renderState(state: VerifyEntitlementState) {
        // submitList receives the view model's fresh list, built from copied items, so changed
        // rows are seen as new items.
        adapter.submitList(state.data)
        setSubmitButtonVisible(state.showSubmitButton)
    }

    override fun setUpViews() {
        setupToolbar()
        setupListeners()
    }

    override fun createBinding(): VerifyEntitlementBinding {
        return VerifyEntitlementBinding.inflate(layoutInflater)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarContentView?.toolbar)
        supportActionBar?.apply {
            setTitle(getString(R.string.entitlement_verification))
            setDisplayHomeAsUpEnabled(true)
        }

        // The adapter is created as part of the toolbar setup, so setUpViews must call
        // setupToolbar for the list to work.
        setupAdapter()
    }

    private fun setupAdapter() {
        adapter = VerifyEntitlementAdapter(AnswerClickHandler { isAnsweredYes, position ->
            viewModel.onAnswerSelected(isAnsweredYes, position)
        })
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        // Nested scrolling is turned off so the list scrolls together with its enclosing scrolling
        // container.
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    private fun setupListeners() {
        setupSubmitButton()
        setupCalculatorButton()
    }

    private fun setupCalculatorButton() {
        // The !! throws if the layout that was inflated has no calculator view.
        with(binding.calculatorView!!.root) {
            setOnClickListener {
                val intent = Calculator2Activity.newIntent(this@VerifyEntitlementActivity)
                startActivity(intent)
            }
        }
    }

    private fun setupSubmitButton() {
        binding.submitComplaintButton.setOnClickListener {
        }
    }

    private fun setSubmitButtonVisible(showSubmitButton: Boolean){
        with(binding.submitComplaintButton) {
            // GONE removes the button from layout, so the space it used collapses until every
            // question has an answer.
            visibility = if (showSubmitButton) View.VISIBLE else View.GONE
        }
    }

}

/*
 * Shows the latest payment appeals in a tab by collecting the activity-scoped
 * PaymentAppealsViewModel state while the fragment is at least STARTED. Each state sets the
 * progress bar, rebuilds every list entry from latestAppeals and shows the error message if there
 * is one. Each appeal becomes its own CustomListView, built from buildAppealDetails and tagged
 * with the appeal number. Actions from those details go back to the view model as
 * SetCurrentPaymentAppealData events.
 */
package sa.gov.ca.app.payments.appeals.list.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.PaymentAppealsTabBinding
import app.events.ViewAction
import app.util.LocaleStringProvider
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.app.payments.appeals.core.PaymentAppealsItem
import sa.gov.ca.app.payments.appeals.core.PaymentAppealsUIState
import sa.gov.ca.app.payments.appeals.core.buildAppealDetails
import sa.gov.ca.app.payments.appeals.list.PaymentAppealsAdapter
import sa.gov.ca.app.payments.appeals.list.PaymentAppealsViewModel

/**
 * Displays the latest payment appeals in a [CustomListView].
 */
class PaymentAppealsFragment : PaymentAppealsTabFragment<PaymentAppealsTabBinding>() {

    /**
     * activityViewModels returns the instance held by the host activity, so every fragment in that
     * activity that asks for this type shares its state and events.
     */
    private val viewModel by activityViewModels<PaymentAppealsViewModel>()

    // Inflates with the fragment's own layoutInflater; the passed inflater and container are not used
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PaymentAppealsTabBinding = PaymentAppealsTabBinding.inflate(layoutInflater)

    /**
     * Builds one tagged entry per appeal, with the number as its tag (appeal 1024 gets "1024"),
     * and hands the whole list over on every state.
     */
    private fun submitItems(items: List<PaymentAppealsItem>) {
        val taggedItems = items.map { item ->
            CustomListView.TaggedItem(
                item = createItemView(item),
                tag = item.number.toString()
            )
        }
        binding.paymentAppealsListView.setItems2(taggedItems)
    }

    /**
     * requireContext throws if the fragment is detached; this is reached only from state
     * collection, which runs while the fragment is at least STARTED.
     */
    private fun createItemView(paymentAppealsItem: PaymentAppealsItem): CustomListView {
        return CustomListView(requireContext()).apply {
            setItems(
                buildAppealDetails(stringProvider, paymentAppealsItem) { action ->
                    viewModel.sendEvent(ViewAction.SetCurrentPaymentAppealData(action))
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        // The launch is cancelled when the view is destroyed, and repeatOnLifecycle stops the
        // collection below STARTED and restarts it on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect {
                    handleState(it)
                }
            }
        }
    }

    private fun setupAdapter() {
        latestPaymentAdapter.apply {
            // Item clicks do nothing here
            onItemClick = {}
        }
    }

    /**
     * Loading and the item list are applied for every state, while showMessage is called only when
     * the error message is non-null.
     */
    private fun handleState(state: PaymentAppealsUIState) {
        binding.apply {
            paymentAppealsListView.showProgressBar(state.showLoading)
            submitItems(state.latestAppeals)
            state.latestAppealErrorMessage?.let { message ->
                paymentAppealsListView.showMessage(
                    message
                )
            }
        }
    }

    /**
     * Reading either lateinit field before it is assigned throws
     * UninitializedPropertyAccessException. stringProvider is read while items are built, and
     * latestPaymentAdapter is read in onViewCreated.
     */
    lateinit var stringProvider: LocaleStringProvider
    lateinit var latestPaymentAdapter: PaymentAppealsAdapter

}

/*
 * Shows a list of previous payment appeals in one tab by collecting UI state from a view model
 * shared with the host activity. Each state emission sets the progress bar, rebuilds the whole
 * list and shows any error message. Each row is a CustomListView built from the appeal's details.
 * Selecting a row sends the chosen appeal data back to the view model as a ViewAction event.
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
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.app.payments.appeals.core.PaymentAppealsItem
import sa.gov.ca.app.payments.appeals.core.PaymentAppealsUIState
import sa.gov.ca.app.payments.appeals.core.buildAppealDetails
import sa.gov.ca.app.payments.appeals.list.PaymentAppealsViewModel

class PaymentAppealsFragment2 : PaymentAppealsSecondTabFragment<PaymentAppealsTabBinding>() {

    /**
     * Scoped to the activity, so other screens in the same activity see the same state and events.
     */
    val viewModel: PaymentAppealsViewModel by activityViewModels()

    @Inject
    lateinit var stringProvider: LocaleStringProvider

    override fun inflateBinding(inflater: LayoutInflater,
                                container: ViewGroup?): PaymentAppealsTabBinding {
        return PaymentAppealsTabBinding.inflate(layoutInflater)
    }

    private fun createEligibilityItemView(eligibilityAppeal: PaymentAppealsItem): CustomListView {
        val eligibilityAppealItem = CustomListView(requireContext()).apply {
            // The callback forwards whatever value buildAppealDetails passes it to the view model.
            setItems(buildAppealDetails(stringProvider, eligibilityAppeal) {
                viewModel.sendEvent(ViewAction.SetCurrentPaymentAppealData(it))
            })
        }
        return eligibilityAppealItem
    }

    private fun renderState(state: PaymentAppealsUIState) {
        binding.paymentAppealsListView.showProgressBar(state.showLoading)
        renderItems(state.previousAppeals)
        // A null message leaves whatever the list view last showed unchanged.
        state.previousAppealErrorMessage?.let {
            binding.paymentAppealsListView.showMessage(it)
        }
    }

    private fun renderItems(items: List<PaymentAppealsItem>) {
        binding.paymentAppealsListView.setItems2(
                items.map {
                    // Each row is tagged with its appeal number as text.
                    CustomListView.TaggedItem(createEligibilityItemView(it), it.number.toString())
                }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the lifecycle drops below STARTED and restarts from the flow
            // when it returns.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collectLatest { state -> renderState(state) }
            }
        }
    }
}

/*
 * Lists previous payments, driven by PreviousPaymentViewModel. User input leaves as
 * PreviousPaymentEvents through dispatchEvent. Results come back two ways: renderState applies the
 * UI state (loading flag and error text), and handleEffect applies PreviousPaymentActions such as
 * list data, filter spinner data and navigation to the amount screen, the detail screen or the
 * appeal screen. An Idle event is sent on each onStart, and each spinner selection is sent as
 * UpdateDataWithSelectedYears.
 */
package sa.gov.ca.app.payments.previous.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import app.binding.PreviousPaymentBinding
import previouspayment.ui.PreviousPaymentActions
import previouspayment.ui.PreviousPaymentEvents
import previouspayment.ui.PreviousPaymentUIState
import sa.gov.ca.app.payments.details.view.CurrentPaymentAmountDetailsActivity
import sa.gov.ca.app.payments.details.view.CurrentPaymentDetailsActivity
import sa.gov.ca.app.payments.previous.viewmodel.PreviousPaymentViewModel
import sa.gov.ca.app.payments.raiseappeal.view.RaisePaymentAppealActivity
import sa.gov.ca.domain.payments.entities.CurrentPayment
import app.common.ui.setSpinnerItemSelectedListener
import app.util.LocaleStringProvider

class PreviousPaymentFragment :
    PreviousPaymentBaseFragment<PreviousPaymentBinding, PreviousPaymentUIState, PreviousPaymentActions, PreviousPaymentEvents, PreviousPaymentViewModel>() {

    lateinit var stringProvider: LocaleStringProvider

    /**
     * viewModels() ties the ViewModel to this fragment, creating it on first access and keeping it
     * across configuration changes.
     */
    override val viewModel: PreviousPaymentViewModel by viewModels()

    /**
     * The filter row is revealed only once data arrives; selectedValue is an index into data, and
     * -1 leaves the spinner at its default position.
     */
    private fun populateFilterDropdown(data: List<String>, selectedValue: Int) {
        binding.viewFilterDropdown.apply {
            root.visibility = View.VISIBLE
            spinner.apply {
                adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_item,
                    data
                ).apply {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
            }
            if (selectedValue != -1)
                spinner.setSelection(selectedValue)
        }
    }

    private fun openCurrentPaymentAmountDetails(payment: CurrentPayment) {
        startActivity(
            CurrentPaymentAmountDetailsActivity.createIntent(
                requireContext(),
                payment
            )
        )
    }

    private fun openCurrentPaymentDetails(payment: CurrentPayment) {
        startActivity(
            CurrentPaymentDetailsActivity.createIntent(
                requireContext(),
                payment
            )
        )
    }

    private fun openRaisePaymentAppeal(payment: CurrentPayment) {
        startActivity(
            RaisePaymentAppealActivity.createIntent(requireContext(), payment)
        )
    }

    private fun dispatchEvent(event: PreviousPaymentEvents) {
        viewModel.sendEvent(event)
    }

    override fun handleEffect(effect: PreviousPaymentActions) {
        // Each navigation action starts a new activity through the target's createIntent, which
        // puts the payment into the Intent as a Serializable extra.
        when (effect) {
            is PreviousPaymentActions.NotifyListWithData -> binding.previousPaymentList.setItems(effect.items)
            is PreviousPaymentActions.SetSpinnerData -> populateFilterDropdown(effect.items, effect.selectedValue)
            is PreviousPaymentActions.NavigateToRaiseAppeal -> openRaisePaymentAppeal(effect.payment)
            is PreviousPaymentActions.NavigateToPaymentDetails -> openCurrentPaymentDetails(effect.payment)
            is PreviousPaymentActions.NavigateToPaymentAmount -> openCurrentPaymentAmountDetails(effect.payment)
        }
    }

    override fun renderState(state: PreviousPaymentUIState) {
        binding.previousPaymentList.showProgressBar(state.showLoading)
        // showMessage is called only for a non-null errorMessage; a null value clears nothing
        // here.
        state.errorMessage?.let(binding.previousPaymentList::showMessage)
    }

    override fun onStart() {
        super.onStart()
        // Sent on every onStart, so coming back from one of the opened activities sends Idle
        // again; what it triggers is up to the ViewModel.
        dispatchEvent(PreviousPaymentEvents.Idle)
    }

    /**
     * The inflater argument is ignored in favour of the fragment's layoutInflater, and no
     * container is passed, so the root is inflated without a parent.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        PreviousPaymentBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        // The value the listener receives on each selection is forwarded unchanged as the selected
        // years.
        binding.viewFilterDropdown.spinner.setSpinnerItemSelectedListener {
            dispatchEvent(
                PreviousPaymentEvents.UpdateDataWithSelectedYears(
                    it
                )
            )
        }
    }
}

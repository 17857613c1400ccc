/*
 * Builds the payments home screen: a header with a title and an "appeals" subtitle, two tabs for
 * current and previous payments, and a tour button. Tapping the subtitle opens the payment appeals
 * list. The tour button launches TourActivity with the payment-complaint steps. It has the same
 * structure as the eligibility screen but extends PaymentBindingFragment.
 */
package sa.gov.ca.app.home.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PaymentFragmentBinding
import paymentbase.PaymentBindingFragment
import sa.gov.ca.R
import sa.gov.ca.app.payments.appeals.list.PaymentAppealsActivity
import sa.gov.ca.app.payments.current.CurrentPaymentFragment
import sa.gov.ca.app.payments.previous.view.PreviousPaymentFragment
import sa.gov.ca.app.tour.TourActivity
import sa.gov.ca.utils.custom_views.tabs.TabItem
import app.onboarding.StepItem
import app.onboarding.TourSteps
import app.onboarding.TourTypeParam

class PaymentFragment :
    PaymentBindingFragment<PaymentFragmentBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PaymentFragmentBinding {
        // The container is not passed, so the root's layout_* attributes from XML are not applied.
        return PaymentFragmentBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
        setupHeaderClick()
    }

    private fun setupHeaderClick() {
        binding.homeBar.subtitleText.setOnClickListener {
            startActivity(PaymentAppealsActivity.createIntent(requireContext()))
        }
    }

    private fun setupTabs() {
        binding.homeBar.titleText.text = getString(R.string.payments)
        binding.homeBar.subtitleText.text = getString(R.string.appeals)

        // Tabs keep list order: current payment first, previous second. Each view creation makes
        // fresh tab fragments.
        binding.caTabsView.setTabs(
            parent = this,
            data = listOf(
                TabItem(
                    title = getString(R.string.currentPayment),
                    fragment = CurrentPaymentFragment()
                ),
                TabItem(
                    title = getString(R.string.previousPayment),
                    fragment = PreviousPaymentFragment()
                )
            )
        )
        binding.btnTour.setOnClickListener {
            // The title gets a trailing space, an Arabic question mark and a space appended.
            startTour(
                "${getString(R.string.raise_appeal_for_payment)} ؟ ",
                TourSteps.paymentComplaintSteps
            )
        }
    }

    /**
     * Wraps the title and steps in a TourTypeParam for TourActivity.
     */
    private fun startTour(title: String, items: List<StepItem>) {
        TourActivity.start(
            requireContext(),
            TourTypeParam(
                title = title,
                steps = items
            )
        )
    }

}

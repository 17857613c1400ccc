/*
 * Builds the eligibility home screen: a header bar with a title and a clickable "appeals"
 * subtitle, two tabs for current and previous eligibility, and a tour button. The subtitle opens
 * the eligibility appeals list. The tour button starts TourActivity with the
 * appeal-for-primary-user steps. onViewCreated does all wiring once the binding exists.
 */
package sa.gov.ca.app.home.eligibility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.EligibilityBinding
import app.ui.BaseBindingFragment
import sa.gov.ca.R
import sa.gov.ca.app.eligibility.appeals.list.EligibilityAppealsActivity
import sa.gov.ca.app.eligibility.current.LatestEligibilityFragment
import sa.gov.ca.app.eligibility.previous.view.PreviousEligibilityFragment
import sa.gov.ca.app.tour.TourActivity
import sa.gov.ca.utils.custom_views.tabs.TabItem
import app.onboarding.StepItem
import app.onboarding.TourSteps
import app.onboarding.TourTypeParam

class EligibilityFragment :
    BaseBindingFragment<EligibilityBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): EligibilityBinding {
        // The container is not passed, so the root's layout_* attributes from XML are not applied
        // here.
        return EligibilityBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
        setupHeaderClick()
    }

    private fun setupHeaderClick() {
        binding.homeBar.subtitleText.setOnClickListener {
            startActivity(EligibilityAppealsActivity.createIntent(requireContext()))
        }
    }

    /**
     * Sets the header texts as well as the tabs, so the subtitle already shows its label before
     * its click listener is attached.
     */
    private fun setupTabs() {
        binding.homeBar.titleText.text = getString(R.string.check_eligibility)
        binding.homeBar.subtitleText.text = getString(R.string.appeals)

        // Tabs appear in list order: current first, then previous. New tab fragments are created
        // on every call, that is, each time the view is created.
        binding.caTabsView.setTabs(
            parent = this,
            data = listOf(
                TabItem(
                    title = getString(R.string.current_eligibility),
                    fragment = LatestEligibilityFragment.newInstance()
                ),
                TabItem(
                    title = getString(R.string.previous_eligibility),
                    fragment = PreviousEligibilityFragment()
                )
            )
        )

        binding.btnTour.setOnClickListener {
            // The tour title is the string followed by a space, an Arabic question mark and a
            // space.
            startTour(
                "${getString(R.string.raise_appeal_for_primary_user)} ؟ ",
                TourSteps.appealForPrimaryUserSteps
            )
        }
    }


    /**
     * Bundles the title and steps into a TourTypeParam. requireContext() is safe here because it
     * runs only from a click while the fragment is attached.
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

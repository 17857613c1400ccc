/*
 * Hosts the appeals list screen. setUpViews sets up the toolbar, installs two tabs for current and
 * past appeals, each backed by its own fragment, and then asks the view model to fetch appeals.
 * The activity itself draws only the loading indicator from AppealsUiState.
 */
package sa.gov.ca.app.eligibility.appeals.list

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.binding.EligibilityAppealsBinding
import appeals.AppealsUiState
import sa.gov.ca.R
import sa.gov.ca.app.eligibility.appeals.list.tabs.ClosedAppealsFragment
import sa.gov.ca.app.eligibility.appeals.list.tabs.PendingAppealsFragment
import sa.gov.ca.utils.custom_views.tabs.TabItem

class EligibilityAppealsActivity :
    EligibilityAppealsBaseActivity<EligibilityAppealsBinding, AppealsUiState, EligibilityAppealsViewModel>() {

    companion object {
        /**
         * Builds an Intent with no extras, because this screen loads its own data through the view
         * model.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, EligibilityAppealsActivity::class.java)
        }
    }

    override val viewModel: EligibilityAppealsViewModel by viewModels()

    override fun createBinding(): EligibilityAppealsBinding =
        EligibilityAppealsBinding.inflate(layoutInflater)

    /**
     * Only showLoading is read here. The appeal lists and error messages in the state are not
     * drawn by this method.
     */
    override fun renderState(state: AppealsUiState) {
        binding.stateView.showLoading(state.showLoading)

    }

    private fun loadAppeals() {
        viewModel.fetchAppeals()
    }


    override fun setUpViews() {
        setSupportActionBar(binding.toolbarContent.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.title_eligibility_appeals)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.caTabsView.setTabs(
            this,
            listOf(
                TabItem(getString(R.string.current_appeals), PendingAppealsFragment()),
                TabItem(getString(R.string.past_appeals), ClosedAppealsFragment())
            )
        )
        // The fetch comes after the tabs are installed, so both tab fragments already exist when
        // the request starts.
        loadAppeals()
    }
}

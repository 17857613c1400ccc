/*
 * Lists a user's dependents for one cycle and opens a detail screen when a row is tapped. The
 * activity is the passive side of DependentsPresenter: it hands over the injected presenter, and
 * the presenter fetches data and calls back through DependentsView. Those callbacks put rows,
 * inline errors, dialogs and the progress bar into a CustomListView. Row taps are resolved by
 * index against the presenter's cached list.
 */
package sa.gov.ca.app.eligibility.dependents

import android.os.Bundle
import android.view.MenuItem
import app.binding.DependentsBinding
import dagger.hilt.android.AndroidEntryPoint
import app.common.ui.showMessageDialog
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.app.custom_views.CustomListView

@AndroidEntryPoint
class DependentsActivity :
    DependentsHiltActivity<DependentsBinding, DependentsView, DependentsPresenter>(), DependentsView {

    companion object {
        /**
         * The presenter reads this key from the arguments as the cycle id for the request.
         */
        const val REQUEST_CYCLE_ID_KEY = "extraCycleId"
    }

    @Inject
    lateinit var presenter: DependentsPresenter

    private fun setupListeners() {
        binding.dependentsList.setOnRefreshClickListener { forwardExtras() }
        binding.dependentsList.setOnItemClickListener {
            // The tapped position indexes the presenter's cached list, so rows must stay in the
            // same order as that list.
            startActivity(DependentDetailsActivity.createIntent(this@DependentsActivity, presenter.getDependent(it)))
        }
    }

    override fun createBinding(): DependentsBinding {
        return DependentsBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): DependentsPresenter {
        // Returns the injected instance so the base class and the click listener share one
        // presenter and its cache.
        return presenter
    }

    override fun showItems(list: List<CustomListView.Item>) {
        binding.dependentsList.setItems(list)
    }

    override fun showErrorMessage(message: String) {
        // Errors are shown inside the list area, unlike showErrorDialog, which opens a dialog.
        binding.dependentsList.showMessage(message)
    }

    override fun showErrorResource(errorMessage: Int) {
        binding.dependentsList.showMessage(getString(errorMessage))
    }

    override fun showErrorDialog(errorMessage: Int) {
        showMessageDialog(getString(errorMessage))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.dependentTitle)
        setupListeners()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun setLoading(show: Boolean) {
        binding.dependentsList.showProgressBar(show)
    }
}

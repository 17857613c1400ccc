/*
 * Hosts the dependents list screen: it inflates its binding, sets up the toolbar with an up arrow,
 * and implements DependentsInfoView so the injected presenter can push items, errors and loading
 * state into the userDependentsList view. Tapping a row asks the presenter for the dependent at
 * that position and opens UserDependentsDetailsActivity with it, and the list's refresh action
 * calls forwardExtras.
 */
package sa.gov.ca.app.application.dependentsinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.StringRes
import app.binding.DependentsInfoBinding
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.app.custom_views.CustomListView

class DependentsInfoActivity : DependentsInfoBase<DependentsInfoBinding, DependentsInfoView, DependentsInfoPresenter>(),
    DependentsInfoView {

    @Inject
    lateinit var presenter: DependentsInfoPresenter

    override fun createBinding(): DependentsInfoBinding {
        return DependentsInfoBinding.inflate(layoutInflater)
    }

    /**
     * Returns the injected instance, so injection must happen before the base class calls this;
     * reading an unset lateinit property throws UninitializedPropertyAccessException.
     */
    override fun createPresenter(): DependentsInfoPresenter {
        return presenter
    }

    override fun showErrorMessage(exception: String) {
        binding.userDependentsList
            .showMessage(exception)
    }

    /**
     * Resolves the string resource here so the list view gets plain text, the same as
     * showErrorMessage.
     */
    override fun showErrorResource(@StringRes errorMessage: Int) {
        binding.userDependentsList
            .showMessage(getString(errorMessage))
    }

    override fun showSnackbar(@StringRes errorMessage: Int) {
        showSnackBar(getString(errorMessage))
    }

    override fun setLoading(show: Boolean) {
        binding.userDependentsList.showProgressBar(show)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.let {
            it.title = getString(R.string.title_dependents_info)
            it.setDisplayHomeAsUpEnabled(true)
        }
        setupListeners()
    }

    private fun setupListeners() {
        with(binding) {
            userDependentsList.setOnRefreshClickListener {
                forwardExtras()
            }
            // The click gives a position that goes straight to getDependent, which indexes the
            // same list the presenter mapped for showItems, so row order and item order must stay
            // aligned.
            userDependentsList.setOnItemClickListener {
                startActivity(
                    UserDependentsDetailsActivity.createIntent(
                        this@DependentsInfoActivity,
                        presenter.getDependent(it)
                    )
                )
            }
        }
    }

    override fun showItems(items: List<CustomListView.Item>?) {
        binding.userDependentsList.setItems(items)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate just finishes this screen; returning true marks the
        // event handled.
        if(item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, DependentsInfoActivity::class.java)
        }
    }

}

/*
 * Shows the loaded general information as a list and leads on to an edit screen or an income
 * screen. The injected presenter loads the data and calls back through the GeneralInfoView
 * methods, with progress, messages and items all going to the same list view. The edit menu button
 * goes through the presenter back to openUpdateScreen.
 */
package sa.gov.ca.app.application.generalinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.binding.GeneralInfoBinding
import app.common.ui.showErrorAlert
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.app.application.income.IncomeActivity
import sa.gov.ca.app.application.updategeneralinfo.UpdateGeneralInfoActivity
import sa.gov.ca.app.custom_views.CustomListView

class GeneralInfoActivity : GeneralInfoBase<GeneralInfoBinding, GeneralInfoView, GeneralInfoPresenter>(),
    GeneralInfoView {

    override fun openUpdateScreen() {
        // The response is set only after a successful load or a restore from saved state, so
        // before that the user gets a snackbar instead of the edit screen.
        if (presenter.getGeneralInfoResponse() == null) {
            showSnackBar(getString(R.string.please_complete_your_profile_in_web))
            return
        }
        startActivityForResult(
            UpdateGeneralInfoActivity.createIntent(this, presenter.getGeneralInfoResponse()),
            1 // request code of the update screen
        )
        // This screen closes right after launching the update screen, so it does not stay on the
        // back stack.
        finish()
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, GeneralInfoActivity::class.java)
    }

    /**
     * This must be injected before createPresenter runs, because reading an uninitialized lateinit
     * property throws.
     */
    @Inject
    lateinit var presenter: GeneralInfoPresenter

    override fun createPresenter(): GeneralInfoPresenter
        = presenter

    override fun showMessage(message: String) {
        binding.generalInfoList.showMessage(message)
    }

    /**
     * The resource id is resolved to text and shown inline in the list, while showErrorDialog uses
     * an alert.
     */
    override fun showError(errorMessage: Int) {
        binding.generalInfoList.showMessage(getString(errorMessage))
    }

    override fun showErrorDialog(errorMessage: Int) {
        showErrorAlert(getString(errorMessage))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.also {
            it.title = getString(R.string.title_general_info)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.editButton -> {
                presenter.onEditClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showProgress(show: Boolean) {
        binding.generalInfoList.showProgressBar(show)
    }

    /**
     * A fixed income row is appended to the presenter's list, so the four rows it builds become
     * five; tapping that row opens the income screen.
     */
    override fun showItems(items: ArrayList<CustomListView.Item>) {
        binding.generalInfoList.also { listView ->
            items.add(
                CustomListView.Item(
                    getString(R.string.label_income),
                    icon = R.drawable.ic_chevron,
                    cellListener = {
                        val request = IncomeActivity.createIntent(this)
                        startActivity(request)
                    }
                )
            )
            listView.setItems(items)
        }
    }

    override fun createBinding() = GeneralInfoBinding.inflate(layoutInflater)
}

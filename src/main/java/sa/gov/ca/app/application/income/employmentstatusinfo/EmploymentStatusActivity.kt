/*
 * Shows a read-only screen with one employment status item, a toolbar with up navigation and an
 * edit menu action. The layout binding and the injected presenter are handed to the Hilt base
 * class through createBinding and createPresenter. The presenter pushes data back through
 * showEmploymentStatus. A tap on edit goes from onOptionsItemSelected to the presenter and then
 * back to openEditScreen.
 */
package sa.gov.ca.app.application.income.employmentstatusinfo

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.binding.EmploymentStatusBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.domain.applicant.entities.UserIncomeFullResponse
import app.applicant.ui.ApplicantDataListItems

@AndroidEntryPoint
class EmploymentStatusActivity :
    HiltEmploymentStatusActivity<EmploymentStatusBinding, EmploymentStatusView, EmploymentStatusPresenter>(),
    EmploymentStatusView {

    @Inject
    lateinit var presenter: EmploymentStatusPresenter

    /**
     * Reads binding, so it is called only from onCreate, after super.onCreate has run.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.title_income_disclosure)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun createBinding(): EmploymentStatusBinding =
        EmploymentStatusBinding.inflate(layoutInflater)

    /**
     * Returns the injected lateinit field, which throws if it is read before injection.
     */
    override fun createPresenter(): EmploymentStatusPresenter = presenter

    override fun showEmploymentStatus(userIncomeFullResponse: UserIncomeFullResponse) {
        val employmentStatus =
            ApplicantDataListItems.employmentStatusItem(
                this,
                userIncomeFullResponse.employmentStatus
            )
        // Replaces the list contents with exactly one item.
        binding.employmentStatusList.setItems(listOf(employmentStatus))
    }

    override fun openEditScreen() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit, menu)
        return true
    }

    /**
     * The home id is the toolbar's up arrow enabled in setupToolbar, and it closes this screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.editButton -> {
                presenter.onEditClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object

}

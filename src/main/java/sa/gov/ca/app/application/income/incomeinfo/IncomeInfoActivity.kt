/*
 * Shows one income entry as a list of detail rows, with a toolbar that offers up navigation and an
 * edit action. The layout binding and the injected presenter reach the Hilt base class through
 * createBinding and createPresenter. The presenter picks the entry and calls showIncomeInfo.
 */
package sa.gov.ca.app.application.income.incomeinfo

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.binding.IncomeDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.domain.applicant.entities.UserIncomeResponse
import app.applicant.ui.ApplicantDataListItems

@AndroidEntryPoint
class IncomeInfoActivity :
    HiltIncomeInfoActivity<IncomeDetailBinding, IncomeInfoView, IncomeInfoPresenter>(),
    IncomeInfoView {

    @Inject
    lateinit var presenter: IncomeInfoPresenter

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.title_income_disclosure)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun createBinding(): IncomeDetailBinding = IncomeDetailBinding.inflate(layoutInflater)

    override fun createPresenter(): IncomeInfoPresenter = presenter

    /**
     * Turns the single response into rows and replaces whatever the list showed before.
     */
    override fun showIncomeInfo(userIncomeResponse: UserIncomeResponse) {
        binding.beneficiaryIncomeDetail.setItems(
            ApplicantDataListItems.incomeItems(
                this@IncomeInfoActivity,
                userIncomeResponse
            )
        )

    }

    override fun openEditScreen() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come after super.onCreate because it reads binding.
        setupToolbar()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit, menu)
        return true
    }

    /**
     * Up finishes the activity. Edit goes through the presenter, which calls openEditScreen back
     * on this view.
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

/*
 * Shows three lists supplied by the injected UserIncomePresenter: the applicant's income, the
 * applicant's employment status and the dependents' income. Taps, menu items and dialog buttons
 * are routed back to that presenter or to edit screens. The presenter drives the screen through
 * the IncomeView callbacks such as showIncomeLists, showEmptyState and showSuccessMessage. The
 * activity reads the presenter's income holder, modified flag and item indexes when it builds
 * intents. The submit button starts disabled in onCreate, and in the shown code it is enabled only
 * from showIncomeLists when isModified() returns true.
 */
package sa.gov.ca.app.application.income

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import app.binding.IncomeBinding
import app.common.ui.showErrorAlert
import app.dialog2.AlertDialogFragment
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.app.application.ApplicationsDetailsActivity
import sa.gov.ca.app.application.income.addincomeinfo.AddIncomeActivity
import sa.gov.ca.app.application.income.updatedependentsincomeinfo.UpdateDependentsIncomeActivity
import sa.gov.ca.app.application.income.updateemploymentstatusinfo.UpdateEmploymentStatusInfoActivity
import sa.gov.ca.app.application.income.updateincomeinfo.UpdateIncomeActivity
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.domain.applicant.entities.UserIncomeFullHolder

/**
 * Presents the user's income sources as well as any registered dependents.
 */
class IncomeActivity : HiltIncomeActivity<IncomeBinding, IncomeView, UserIncomePresenter>(),
    IncomeView {
    /**
     * createPresenter returns this same field, so the base class and this activity work with one
     * presenter instance.
     */
    @Inject
    lateinit var presenter: UserIncomePresenter

    /**
     * Yes button of the add-income dialog, which hands control back to the presenter through
     * reportNoData.
     */
    private val addIncomeClickListener = DialogInterface.OnClickListener { _, _ ->
        presenter.reportNoData()
    }

    /**
     * Save button of the unsaved-changes dialog, which ends in the same submitIncome call as the
     * submit confirmation.
     */
    private val unsavedChangesClickListener = DialogInterface.OnClickListener { _, _ ->
        saveIncome()
    }

    /**
     * Ignore button of the unsaved-changes dialog, which closes the screen without submitting
     * anything.
     */
    private val discardChangesClickListener = DialogInterface.OnClickListener { _, _ ->
        finish()
    }

    private val submitIncomeClickListener = DialogInterface.OnClickListener { _, _ ->
        saveIncome()
    }

    /**
     * The income and dependent rows open their update screens with a pair made of the whole income
     * holder and the index that the presenter maps the tapped item to.
     */
    private fun setupListItemClicks() {
        binding.beneficiaryIncomeList.setOnItemClickListener {
            startActivity(
                UpdateIncomeActivity.createIntent(
                    context = this,
                    datas = Pair(
                        presenter.getIncomeHolder(),
                        presenter.getIncomeIndex(it)
                    )
                )
            )
        }
        // A tap on an employment-status row ignores which row was tapped and always opens the
        // single employment-status form.
        binding.beneficiaryEmploymentStatus.setOnItemClickListener { openUpdateEmploymentStatus() }
        binding.dependentsIncomeList.setOnItemClickListener {
            startActivity(
                UpdateDependentsIncomeActivity.createIntent(
                    context = this,
                    datas = Pair(
                        presenter.getIncomeHolder(),
                        presenter.getDependentIndex(it)
                    )
                )
            )
        }
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Each call replaces the items in all three lists, so the presenter must pass the complete
     * data every time.
     */
    @SuppressLint("ResourceType")
    override fun showIncomeLists(
        userIncomeItemsList: List<CustomListView.Item>,
        employmentStatusList: List<CustomListView.Item>,
        userDependentIncomeItems: List<CustomListView.Item>
    ) {
        binding.beneficiaryIncomeList.setItems(userIncomeItemsList)
        binding.beneficiaryEmploymentStatus.setItems(employmentStatusList)
        binding.dependentsIncomeList.setItems(userDependentIncomeItems)

        // The refresh listeners are empty lambdas, so a refresh tap on any list does nothing.
        binding.beneficiaryIncomeList.setOnRefreshClickListener {}
        binding.beneficiaryEmploymentStatus.setOnRefreshClickListener {}
        binding.dependentsIncomeList.setOnRefreshClickListener {}

        binding.updateUserIncomeFullResponseButton.setOnClickListener { showSubmitIncomeDialog() }

        // Activate the submit button if there is a change in the income table
        if (presenter.isModified() == true) {
            // Because of the == true comparison, a null result from isModified leaves the hint
            // hidden and the button disabled.
            binding.addIncomeButtonMessage.visibility = View.VISIBLE
            binding.updateUserIncomeFullResponseButton.setBackgroundResource(R.drawable.green_button)
            binding.updateUserIncomeFullResponseButton.isEnabled = true
        }
    }

    override fun showToast(message: String) {
        Toast.makeText(
            this,
            message,
            Toast.LENGTH_LONG
        ).show()
    }

    override fun createBinding() = IncomeBinding.inflate(layoutInflater)

    /**
     * This is the single entry point for both the save and the submit dialog paths.
     */
    override fun saveIncome() {
        presenter.submitIncome()
    }

    override fun createPresenter(): UserIncomePresenter = presenter

    /**
     * Only a positive button and its listener are configured on this dialog.
     */
    override fun showAddIncomeDialog() {
        val dialog = AlertDialogFragment()
        dialog.setTitleResId(R.string.add_income_message_title)
        dialog.setMessageResId(R.string.add_income_message)
        dialog.setPositiveButtonResId(R.string.yes)
        dialog.setPositiveListener(addIncomeClickListener)
        dialog.show(supportFragmentManager, "dialogAdd")
    }

    /**
     * Save submits through saveIncome, and Ignore finishes the activity.
     */
    override fun showUnsavedChangesDialog() {
        AlertDialogFragment().apply {
            setTitleResId(R.string.alert)
            setMessageResId(R.string.there_are_unsaved_changes_do_you_want_to_commit_them)
            setPositiveButtonResId(R.string.save)
            setNegativeButtonResId(R.string.ignore)
            setNegativeListener(discardChangesClickListener)
            setPositiveListener(unsavedChangesClickListener)
        }.show(supportFragmentManager, "dialogAdd")
    }

    /**
     * Show a message to verify the need for process
     */
    override fun showSubmitIncomeDialog() {
        // No negative listener is set, so Cancel runs no code from this class.
        AlertDialogFragment().apply {
            setTitleResId(R.string.submit_new_income_button)
            setMessageResId(R.string.submit_new_income_message)
            setPositiveButtonResId(R.string.submit_new_income_message_title)
            setNegativeButtonResId(R.string.cancel)
            setPositiveListener(submitIncomeClickListener)
        }.show(supportFragmentManager, "submitAddIncome")
    }

    /**
     * Open employment status update form
     */
    override fun openUpdateEmploymentStatus() {
        // A loaded income holder is required. Without one, the user is asked to complete the
        // profile on the web. With one, this screen finishes right after launching the form.
        presenter.getIncomeHolder()?.let {
            val intent = UpdateEmploymentStatusInfoActivity.createIntent(
                context = this,
                item = presenter.getIncomeHolder()
            )
            startActivityForResult(intent, 1)
            finish()
        } ?: run {
            showMessage(getString(R.string.please_complete_your_profile_in_web))
        }
    }

    override fun showError(exception: String) {
        showMessage(exception)
    }

    /**
     * When there is no income data, the screen jumps straight to the add-income form with the
     * holder and closes itself. The null-holder fallback is the same as in
     * openUpdateEmploymentStatus.
     */
    override fun showEmptyState() {
        presenter.getIncomeHolder()?.let {
            val intent = AddIncomeActivity.createIntent(
                activity = this,
                input = presenter.getIncomeHolder()
            )
            startActivityForResult(intent, 1)
            finish()
        } ?: run {
            showMessage(getString(R.string.please_complete_your_profile_in_web))
        }
    }

    override fun showAuthRequired(errorMessage: String) {
        showErrorAlert(errorMessage)
    }

    /**
     * The error text appears inline in the income and dependents lists but not in the
     * employment-status list.
     */
    override fun showErrorResId(errorMessage: Int) {
        binding.beneficiaryIncomeList.showMessage(getString(errorMessage))
        binding.dependentsIncomeList.showMessage(getString(errorMessage))
    }

    /**
     * After a successful submit, a toast is shown, the application details screen opens, and this
     * screen closes.
     */
    override fun showSuccessMessage(successMessage: String) {
        showToast(successMessage)
        startActivity(Intent(this, ApplicationsDetailsActivity::class.java))
        finish()
    }

    /**
     * onCreate only sets up the toolbar, hides the hint, disables submit and wires the row taps.
     * The list data arrives later through the view callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            setTitle(getString(R.string.title_income_disclosure))
            setDisplayHomeAsUpEnabled(true)
        }

        binding.addIncomeButtonMessage.visibility = View.GONE
        // Deactivate the submit button
        binding.updateUserIncomeFullResponseButton.isEnabled = false

        setupListItemClicks()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, IncomeActivity::class.java)
        }

        /**
         * The holder is stored under the extra key "UPDATE_INFO". putExtra only compiles here
         * because the holder's type is Parcelable or Serializable.
         */
        fun createUpdateIntent(context: Context, item: UserIncomeFullHolder?): Intent {
            return Intent(context, IncomeActivity::class.java).apply {
                putExtra("UPDATE_INFO", item)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.add_new_income, menu)
        return true
    }

    /**
     * Up navigation asks about unsaved changes only when isModified() is true. The add-income item
     * needs a loaded holder and otherwise shows the web-profile message.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                if (presenter.isModified() == true) {
                    showUnsavedChangesDialog()
                } else {
                    finish()
                }
                true
            }
            R.id.addIncomeButton -> {
                if (presenter.getIncomeHolder() != null) {
                    showAddIncomeDialog()
                } else {
                    showMessage(getString(R.string.please_complete_your_profile_in_web))
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}

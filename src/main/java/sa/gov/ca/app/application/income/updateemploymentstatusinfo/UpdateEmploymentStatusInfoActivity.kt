/*
 * Screen where the user changes the employment status on an income record handed over by the
 * income screen. The injected presenter reads that record, builds one label per status and calls
 * showEmploymentOptions to fill the spinner. On save, the spinner position picks the matching
 * status from the presenter's list and goes back to the presenter, which calls
 * navigateBackToIncome to reopen the income screen with the record and close this one.
 */
package sa.gov.ca.app.application.income.updateemploymentstatusinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import app.binding.UpdateEmploymentStatusBinding
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.app.application.income.IncomeActivity
import sa.gov.ca.domain.applicant.entities.UserIncomeFullHolder

class UpdateEmploymentStatusInfoActivity : HiltUpdateEmploymentStatusInfoActivity<UpdateEmploymentStatusBinding, EmploymentStatusView, UpdateEmploymentStatusInfoPresenter>(),
    EmploymentStatusView {

    @Inject
    lateinit var presenter: UpdateEmploymentStatusInfoPresenter

    override fun createBinding(): UpdateEmploymentStatusBinding {
        return UpdateEmploymentStatusBinding.inflate(layoutInflater)
    }

    /**
     * Hands the base class the injected field rather than building a second presenter.
     */
    override fun createPresenter(): UpdateEmploymentStatusInfoPresenter {
        return presenter
    }

    override fun showEmploymentOptions(
        optionsList: ArrayList<String>,
        selectedOption: Int
    ) {
        val spinner: Spinner = findViewById(R.id.employment_status_spinner)
        spinner.run {
            val optionsAdapter = ArrayAdapter(
                this@UpdateEmploymentStatusInfoActivity,
                android.R.layout.simple_spinner_item, optionsList
            )
            optionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            adapter = optionsAdapter

            // selectedOption is the index of the record's current status among the labels, so the
            // spinner opens on it.
            setSelection(selectedOption)
            // keeps the spinner on the item the user picked
            onItemSelectedListener = SpinnerSelectionListener(this)

        }
    }

    private class SpinnerSelectionListener(private val spinner: Spinner) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            spinner.setSelection(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>) {
            // Do nothing here
        }
    }

    private fun bindClickListeners() {
        binding.updateEmploymentStatusInfoButton.setOnClickListener { v ->
            onSaveClicked(v)
        }
    }

    private fun onSaveClicked(v: View) {
        v.hideKeyboard()
        // Spinner positions line up with presenter.employmentStatuses because the presenter adds
        // each label and its status in the same loop; for example, position 2 picks the third
        // status.
        val selectedStatus = presenter.employmentStatuses[binding.employmentStatusSpinner.selectedItemPosition]
        presenter.saveEmploymentStatus(selectedStatus)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarContent.toolbar)
        supportActionBar?.apply {
            setTitle(getString(R.string.incomeDisclosure))
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Asks the input method manager to hide the soft keyboard tied to this view's window; flag 0
     * requests no extra hide options.
     */
    fun View.hideKeyboard() {
        Context.INPUT_METHOD_SERVICE.let {
            context.getSystemService(it) as InputMethodManager
        }.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Reopens the income screen with the presenter's record, which may have been changed in place,
     * then finishes so this screen does not stay on the back stack.
     */
    override fun navigateBackToIncome() {
        startActivity(
            IncomeActivity.createUpdateIntent(
                this@UpdateEmploymentStatusInfoActivity,
                presenter.userIncomeHolder
            )
        )
        finish()
    }

    companion object {
        /**
         * Stores the record under "old", the same key the presenter reads in onArgumentsReceived.
         */
        fun createIntent(context: IncomeActivity, item: UserIncomeFullHolder?): Intent {
            return Intent(context, UpdateEmploymentStatusInfoActivity::class.java).apply {
                putExtra("old", item)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        bindClickListeners()
    }
}

/*
 * Runs a form whose choices go straight into the presenter and whose results come back through
 * view callbacks. The two owner buttons set the presenter's addUserIncome and addDependentIncome
 * flags and show or hide the dependents section. The presenter fills the spinners through the
 * show…Options methods, and picking a type or source calls back into it. Tapping add reads the
 * spinners and fields and hands them to presenter.addIncome. The presenter then answers with field
 * errors, loading state, a toast or onIncomeSaved.
 */
package sa.gov.ca.app.application.income.addincomeinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import app.binding.AddNewIncomeBinding
import app.common.ui.hideKeyboard
import app.common.ui.setSpinnerItemSelectedListener
import app.common.ui.showToast
import sa.gov.ca.R
import sa.gov.ca.app.application.income.IncomeActivity
import sa.gov.ca.domain.applicant.entities.UserIncomeFullHolder

/**
 * Form for a new income item, either the beneficiary's or one dependent's. The item is added to
 * the holder handed in under "old", and the income list opens again with that holder.
 */
class AddIncomeActivity : HiltAddIncomeActivity<AddNewIncomeBinding, AddIncomeInfoView, AddIncomeInfoPresenter>(),
    AddIncomeInfoView {

    /**
     * Set by AddIncomeActivity_MembersInjector before onCreate asks for the presenter.
     */
    lateinit var presenter: AddIncomeInfoPresenter

    override fun createBinding(): AddNewIncomeBinding = AddNewIncomeBinding.inflate(layoutInflater)

    /**
     * Returns the injected field. If the injector has not run yet, reading the lateinit field
     * throws UninitializedPropertyAccessException.
     */
    override fun createPresenter(): AddIncomeInfoPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.incomeDisclosure)
        setupListeners()

        // The yearly total is read-only and follows the monthly field.
        binding.yearlyTotalIncomeEdit.isEnabled = false
        binding.yearlyTotalIncomeEdit.setText("0")
        // The beneficiary's own income is the default owner.
        selectBeneficiaryIncome()
    }

    private fun setupListeners() {
        binding.beneficiaryIncomeButton.setOnClickListener { selectBeneficiaryIncome() }
        binding.dependentsIncomeButton.setOnClickListener { selectDependentIncome() }
        binding.addIncomeButton.setOnClickListener { onAddClicked() }
        binding.monthlyTotalIncomeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Blank or non-numeric text gives null and shows "0". For "1500", 1500f * 12
                // prints as "18000.0". For values of 10^7 and above, Float.toString switches to
                // notation such as "1.2E8".
                val monthly = s?.toString().orEmpty().toFloatOrNull()
                binding.yearlyTotalIncomeEdit.setText(if (monthly != null) (monthly * 12).toString() else "0")
            }
        })
    }

    private fun selectBeneficiaryIncome() {
        // The two flags are always written as opposites, so exactly one owner is marked at a time.
        presenter.addUserIncome = true
        presenter.addDependentIncome = false
        binding.beneficiaryIncomeButton.isSelected = true
        binding.dependentsIncomeButton.isSelected = false
        binding.dependentsSectionLayout.visibility = View.GONE
    }

    private fun selectDependentIncome() {
        presenter.addUserIncome = false
        presenter.addDependentIncome = true
        binding.beneficiaryIncomeButton.isSelected = false
        binding.dependentsIncomeButton.isSelected = true
        // Showing the section makes the dependents spinner visible, and getSelectedDependentIndex
        // reads its position.
        binding.dependentsSectionLayout.visibility = View.VISIBLE
    }

    private fun onAddClicked() {
        hideKeyboard()
        val incomeTypes = presenter.incomeTypes
        // selectedItemPosition is -1 when the spinner has no items. The position indexes
        // presenter.incomeTypes directly, so the spinner's items must follow that list's order.
        val position = binding.incomeTypeSpinner.selectedItemPosition
        // Nothing to add until the income types are listed.
        if (position < 0 || position >= incomeTypes.size) return
        // The free-text source is sent only while its section shows.
        val otherSource = if (binding.sourceOfIncomeSection.visibility == View.VISIBLE) {
            binding.sourceOfIncomeEdit.text.toString().trim()
        } else {
            ""
        }
        // The monthly amount goes as trimmed text, not as the float used above for the yearly
        // figure.
        presenter.addIncome(incomeTypes[position], otherSource, binding.monthlyTotalIncomeEdit.text.toString().trim())
    }

    private fun fillSpinner(spinner: Spinner, optionsList: ArrayList<String>, selectedOption: Int) {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, optionsList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        // setSelection runs after the adapter is set, so selectedOption must be a valid position
        // in optionsList.
        spinner.setSelection(selectedOption)
    }

    override fun showIncomeTypes(optionsList: ArrayList<String>, selectedOption: Int) {
        fillSpinner(binding.incomeTypeSpinner, optionsList, selectedOption)
        // Each type loads its own income sources.
        binding.incomeTypeSpinner.setSpinnerItemSelectedListener { position ->
            presenter.loadIncomeSourceByType(position)
        }
    }

    override fun showIncomeSourceOptions(optionsList: ArrayList<String>, selectedOption: Int) {
        fillSpinner(binding.incomeSourceSpinner, optionsList, selectedOption)
        binding.incomeSourceSpinner.setSpinnerItemSelectedListener { position ->
            presenter.selectIncomeSource(position)
            // As on the update screens, the second-to-last source asks for a free-text description.
            binding.sourceOfIncomeSection.visibility =
                if (binding.incomeSourceSpinner.adapter.count == position + 2) View.VISIBLE else View.GONE
        }
    }

    override fun showDependentOptions(optionsList: ArrayList<String>, selectedOption: Int) {
        fillSpinner(binding.dependentsSpinner, optionsList, selectedOption)
    }

    /**
     * Returns -1 while the dependents spinner has no items.
     */
    override fun getSelectedDependentIndex(): Int = binding.dependentsSpinner.selectedItemPosition

    override fun showNoDependents() {
        // Without dependents only the beneficiary's own income can be added.
        binding.dependentsIncomeButton.visibility = View.GONE
        // The dependents button is hidden, so the user cannot switch back to dependent income.
        selectBeneficiaryIncome()
    }

    override fun showGeneralError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showNoDataError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showAuthRequired(errorMessage: String) {
        onAuthenticationError(errorMessage)
    }

    override fun showLoading() {
        binding.addIncomeProgressBar.visibility = View.VISIBLE
        // The add button is hidden while loading, so it cannot be tapped again during a save.
        binding.addIncomeButton.visibility = View.GONE
    }

    override fun hideLoading() {
        binding.addIncomeProgressBar.visibility = View.GONE
        // Restores the add button so a failed save can be retried.
        binding.addIncomeButton.visibility = View.VISIBLE
    }

    override fun showOtherSourceError(errorMessage: String) {
        binding.sourceOfIncomeEdit.error = errorMessage
    }

    override fun showMonthlyIncomeError(errorMessage: String) {
        binding.monthlyTotalIncomeEdit.error = errorMessage
    }

    override fun onIncomeSaved() {
        // The income list opens again with the holder that now carries the new item.
        presenter.incomeHolder?.let { startActivity(IncomeActivity.createUpdateIntent(this, it)) }
        // The screen closes even when incomeHolder is null. In that case no list is reopened.
        finish()
    }

    companion object {
        fun createIntent(activity: Context, input: UserIncomeFullHolder?): Intent =
            Intent(activity, AddIncomeActivity::class.java).apply {
                // AddIncomeInfoPresenter reads the holder back under "old".
                putExtra("old", input)
            }
    }
}

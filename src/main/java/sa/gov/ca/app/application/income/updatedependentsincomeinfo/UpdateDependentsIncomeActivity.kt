/*
 * Screen for editing or deleting one dependent's income entry. The presenter fills the option
 * lists and old values through the view methods, and the user's choices go back to it. Picking an
 * income type asks the presenter to load that type's sources, and picking a source shows or hides
 * a free-text source field. Save sends the chosen type, that text (only while the field is
 * visible) and the monthly amount. Delete goes through a confirmation dialog first.
 * navigateToIncome opens the income screen with the presenter's holder and closes this one.
 */
package sa.gov.ca.app.application.income.updatedependentsincomeinfo

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import app.common.ui.showErrorAlert
import dagger.hilt.android.AndroidEntryPoint
import app.binding.UpdateDependentsIncomeInfoBinding
import app.dialog2.AlertDialogFragment
import javax.inject.Inject
import kotlin.Pair
import sa.gov.ca.R
import sa.gov.ca.app.application.income.IncomeActivity
import sa.gov.ca.domain.applicant.entities.UserIncomeFullHolder

@AndroidEntryPoint
class UpdateDependentsIncomeActivity :
    sa.gov.ca.app.application.income.updatedependentsincomeinfo.HiltUpdateDependentsIncomeActivity<UpdateDependentsIncomeInfoBinding,UpdateDependentsIncomeView, UpdateDependentsIncomePresenter>(),
    UpdateDependentsIncomeView {

    @Inject
    lateinit var presenter: UpdateDependentsIncomePresenter

    companion object {

        /**
         * kotlin.Pair is Serializable, so the pair is stored as one extra under the key
         * "extraItem".
         */
        fun createIntent(context: Context, datas: Pair<UserIncomeFullHolder?, Int>) =
            Intent(context, UpdateDependentsIncomeActivity::class.java).apply {

                putExtra("extraItem", datas)
            }
    }

    override fun createBinding(): UpdateDependentsIncomeInfoBinding {
        return UpdateDependentsIncomeInfoBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): UpdateDependentsIncomePresenter {
        // Hands the base class the Hilt-injected instance, so the base class and this activity
        // work with the same presenter object.
        return presenter
    }

    private fun bindListeners() {
        binding.updateIncomeButton.setOnClickListener { v -> onSaveClicked(v) }
        binding.deleteIncomeButton.setOnClickListener { v -> onDeleteClicked(v) }
        binding.monthlyTotalIncomeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int, before: Int,
                count: Int
            ) {
            }

            // The yearly field is derived as the monthly value times 12 in Float. For example,
            // "1500" gives "18000.0". Text that does not parse counts as 0 and gives "0.0", while
            // an emptied field gives "0".
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) binding.yearlyTotalIncomeEdit.setText(
                    ((s.toString().toFloatOrNull() ?: 0f) * 12).toString()
                ) else binding.yearlyTotalIncomeEdit.setText("0")
            }
        })
    }

    private fun onSaveClicked(view: View) {
        hideKeyboard(view)
        // The type is looked up by spinner position in presenter.incomeTypes, so that list must
        // keep the same order as the options shown in the spinner. The source text is sent as an
        // empty string whenever its section is hidden.
        presenter.saveIncomeInfo(
            presenter.incomeTypes[binding.incomeTypeSpinner.selectedItemPosition],
            if (binding.determineSourceSection.visibility == View.VISIBLE) {
                binding.determineSourceEdit.text.toString().trim()
            } else {
                ""
            },
            binding.monthlyTotalIncomeEdit.text.toString().trim()
        )
    }

    private fun onDeleteClicked(view: View) = presenter.showDeleteConfirmation()

    override fun showMonthlyIncome(oldMonthlyTotalIncome: String?) {
        binding.monthlyTotalIncomeEdit?.text =
            Editable.Factory.getInstance().newEditable(oldMonthlyTotalIncome)

    }

    override fun showSourceOfIncome(oldDetermineSourceOfIncome: String?) {
        binding.determineSourceEdit?.text =
            Editable.Factory.getInstance().newEditable(oldDetermineSourceOfIncome)
    }

    override fun showErrorMessage(errorMessage: String) {
        showMessage(errorMessage)
    }

    /**
     * Swaps the progress bar for the save button once the presenter has content to show.
     */
    override fun showContent() {
        binding.updateIncomeProgressBar.visibility = View.GONE
        binding.updateIncomeButton.visibility = View.VISIBLE
    }

    override fun showErrorToast(errorMessage: String) {
        showMessage(errorMessage)
    }

    override fun showErrorDialog(errorMessage: String) {
        showErrorAlert(errorMessage)
    }

    /**
     * Uses the clicked view's window token to close the soft keyboard before the save request goes
     * out.
     */
    fun hideKeyboard(view: View) {
        val imm = view.context
            .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun navigateToIncome() {
        // Passes the presenter's current holder to the income screen, then finishes so this screen
        // is dropped from the back stack.
        startActivity(IncomeActivity.createUpdateIntent(this, presenter.getIncomeHolderResponse()))
        finish()
    }

    override fun showSourceError(errorMessage: String) {
        binding.determineSourceEdit.error = errorMessage
    }

    private val deleteConfirmListener =
        DialogInterface.OnClickListener { dialog, which -> onDeleteConfirmed(dialog, which) }

    /**
     * Only the positive button has a listener, and it leads to presenter.deleteIncomeInfo through
     * deleteConfirmListener.
     */
    override fun showDeleteConfirmation() {
        AlertDialogFragment().apply {
            setTitleResId(R.string.alert)
            setMessageResId(R.string.are_you_sure_you_want_to_delete_income)
            setPositiveButtonResId(R.string.yes)
            setNegativeButtonResId(R.string.no)
            setPositiveListener(deleteConfirmListener)
        }.show(supportFragmentManager, "dialogDelete")
    }

    private fun onDeleteConfirmed(dialog: DialogInterface, which: Int) {
        presenter.deleteIncomeInfo()
    }

    /**
     * The adapter is filled and the preselected index is set before the listener is attached. Any
     * selection the spinner reports afterwards passes its position to loadIncomeSourcesForType.
     */
    override fun showIncomeTypeOptions(optionsList: ArrayList<String>, selectedOption: Int) {
        val incomeTypes = findViewById<Spinner>(R.id.income_type_spinner)
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_item, optionsList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        incomeTypes.adapter = adapter
        incomeTypes.setSelection(selectedOption)
        incomeTypes.onItemSelectedListener = SourceSpinnerListener(incomeTypes, this)
    }

    override fun showMonthlyIncomeError(errorMessage: String) {
        binding.monthlyTotalIncomeEdit.error = errorMessage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.incomeDisclosure)
        bindListeners()
        // The dependents spinner is shown but locked. The yearly field is read-only because the
        // monthly watcher computes it, and it starts at "0".
        binding.dependentsSpinner.isEnabled = false
        binding.yearlyTotalIncomeEdit.isEnabled = false
        binding.yearlyTotalIncomeEdit.setText("0")
    }

    override fun showIncomeSourceOptions(optionsList: ArrayList<String>, selectedOption: Int) {
        val incomeSources = findViewById<Spinner>(R.id.income_source_spinner)
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_item, optionsList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        incomeSources.adapter = adapter
        incomeSources.setSelection(selectedOption)
        incomeSources.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                presenter.selectIncomeSource(position)
                // The free-text source field is shown only for the second-to-last option
                if (incomeSources.adapter.count == position + 2) {
                    binding.determineSourceSection.visibility = View.VISIBLE
                } else {
                    binding.determineSourceSection.visibility = View.GONE
                }
                incomeSources.setSelection(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

    }

    override fun showDependentsOptions(optionsList: ArrayList<String>, selectedOption: Int) {
        val dependentsNumber = findViewById<Spinner>(R.id.dependents_spinner)
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_item, optionsList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        dependentsNumber.adapter = adapter
        dependentsNumber.setSelection(selectedOption)
        dependentsNumber.onItemSelectedListener = DependentsSpinnerListener(dependentsNumber)
    }

    /**
     * Income type listener; it reaches the presenter through the activity reference it holds.
     */
    class SourceSpinnerListener(
        private val spinner: Spinner,
        private val activity: UpdateDependentsIncomeActivity
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            spinner.setSelection(position)
            activity.presenter.loadIncomeSourcesForType(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>) {
        }
    }

    /**
     * Only re-applies the chosen position and never calls the presenter; its spinner is disabled
     * in onCreate anyway.
     */
    class DependentsSpinnerListener(
        private val spinner: Spinner
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            spinner.setSelection(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>) {
        }
    }
}

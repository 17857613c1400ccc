/*
 * Screen for editing or deleting one income entry, acting as the view that
 * UpdateIncomeInfoPresenter drives. Clicks, spinner choices and typed amounts go to the presenter,
 * which answers through the UpdateIncomeInfoView methods below to fill fields, mark errors, ask
 * for delete confirmation or leave the screen. The yearly amount is never typed: a text watcher
 * derives it from the monthly field. The presenter field is lateinit, so it must be set before
 * createPresenter or any listener runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package sa.gov.ca.app.application.income.updateincomeinfo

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
import app.binding.UpdateIncomeInfoBinding
import app.common.ui.showErrorAlert
import app.dialog2.AlertDialogFragment
import sa.gov.ca.R
import sa.gov.ca.app.application.income.IncomeActivity
import sa.gov.ca.domain.applicant.entities.IncomeType
import sa.gov.ca.domain.applicant.entities.UserIncomeFullHolder

class UpdateIncomeActivity : HiltUpdateIncomeActivity<UpdateIncomeInfoBinding, UpdateIncomeInfoView, UpdateIncomeInfoPresenter>(),
        UpdateIncomeInfoView {
    /**
     * Kept as a field so closeScreen hands the dialog the same listener, which sends a
     * positive-button click to onDeleteConfirmed.
     */
    private val dialogClickListener: DialogInterface.OnClickListener =
            DialogInterface.OnClickListener { di, i -> onDeleteConfirmed(di,i) }
    lateinit var presenter: UpdateIncomeInfoPresenter

    private fun setupListeners() {
        binding.updateIncomeInfoButton.setOnClickListener { view -> onSaveClicked(view) }
        binding.deleteIncomeInfoButton.setOnClickListener { view -> onDeleteClicked(view) }
        binding.monthlyTotalIncomeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 0) {
                    // Yearly is monthly times twelve as a Float, so "1500" shows "18000.0". Text
                    // that does not parse, such as ".", falls back to 0f and shows "0.0", while an
                    // empty field shows "0".
                    binding.yearlyTotalIncomeEdit.setText(((s.toString().toFloatOrNull() ?: 0f) * 12).toString())
                } else {
                    binding.yearlyTotalIncomeEdit.setText("0")
                }
            }
        })
    }

    private fun onSaveClicked(view: View) {
        view.hideKeyboard()
        val presenter = presenter
        // The spinner position is used as an index into the presenter's income type list, so both
        // must list types in the same order. A position outside that list throws.
        val incomeType: IncomeType = presenter.getIncomeTypes().get(binding.incomeTypeSpinner.selectedItemPosition)
        // The description is sent only while its section is visible, otherwise an empty string.
        // The monthly amount is passed as trimmed, unparsed text.
        presenter.saveIncomeInfo(incomeType, if (binding.determineSourceOfIncomeSection.visibility == View.VISIBLE) binding.determineSourceOfIncomeEdit.text.toString().trim() else "",
                binding.monthlyTotalIncomeEdit.text.toString().trim())
    }

    private fun onDeleteClicked(view: View) {
        // The delete click only notifies the presenter. The entry is removed in onDeleteConfirmed,
        // after the dialog's positive button is pressed.
        presenter.showIncomeSourceSelectionClosed()
    }

    private fun onDeleteConfirmed(di: DialogInterface, i: Int) {
        presenter.deleteIncomeItem()
    }

    override fun createBinding(): UpdateIncomeInfoBinding {
        return UpdateIncomeInfoBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): UpdateIncomeInfoPresenter {
        // Returns the field itself, so the base class and this activity share one presenter
        // instance.
        return presenter
    }

    override fun showMonthlyTotalIncome(oldMonthlyTotalIncome: String) {
        binding.monthlyTotalIncomeEdit
                .setText(Editable.Factory.getInstance().newEditable(oldMonthlyTotalIncome))
    }

    override fun showOtherIncomeSource(oldDetermineSourceOfIncome: String) {
        binding.determineSourceOfIncomeEdit
                .setText(Editable.Factory.getInstance().newEditable(oldDetermineSourceOfIncome))
    }

    override fun showErrorMessage(errorMessage: String) {
        showMessage(errorMessage)
    }

    override fun hideProgress() {
        // Hides the progress bar and shows the save button again.
        binding.updateIncomeInfoProgressBar.setVisibility(View.GONE)
        binding.updateIncomeInfoButton.setVisibility(View.VISIBLE)
    }

    override fun showErrorToast(errorMessage: String) {
        showMessage(errorMessage)
    }

    override fun showAuthenticationRequired(errorMessage: String) {
        showErrorAlert(errorMessage)
    }

    fun View.hideKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses this view's window token, and flag 0 sets no hide options.
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun onIncomeInfoUpdated() {
        // After a successful update, opens IncomeActivity with the presenter's holder. finish()
        // then removes this screen from the back stack.
        val intent = IncomeActivity.createUpdateIntent(this, presenter.getHolder())
        startActivity(intent)
        finish()
    }

    override fun showOtherIncomeSourceError(errorMessage: String) {
        binding.determineSourceOfIncomeEdit.setError(errorMessage)
    }

    override fun closeScreen() {
        // This shows the delete confirmation dialog rather than closing anything. Only the
        // positive button gets a listener, so "No" runs no delete.
        val dialog = AlertDialogFragment()
        dialog.setTitleResId(R.string.alert)
        dialog.setMessageResId(R.string.are_you_sure_you_want_to_delete_income)
        dialog.setPositiveButtonResId(R.string.yes)
        dialog.setNegativeButtonResId(R.string.no)
        dialog.setPositiveListener(dialogClickListener)
        dialog.show(supportFragmentManager, "dialogDelete")
    }

    override fun showIncomeTypeOptions(optionsList: ArrayList<String>, selectedOption: Int) {
        // Looked up by id rather than through binding. The selection is applied before the
        // listener is attached, but the spinner may still report that initial position to the
        // listener once it is laid out.
        val spinner: Spinner = findViewById(R.id.income_type_spinner)
        val adapter = ArrayAdapter(
                this, android.R.layout.simple_spinner_item, optionsList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        spinner.setSelection(selectedOption)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Each change is forwarded by index, which the presenter relies on when
                // onSaveClicked reads the position back.
                presenter.onIncomeTypeSelected(position)
                spinner.setSelection(position) }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }

        }
    }

    override fun showMonthlyIncomeError(errorMessage: String) {
        binding.monthlyTotalIncomeEdit.setError(errorMessage)
    }

    override fun showIncomeSourceOptions(optionsList: ArrayList<String>, selectedOption: Int) {
        val spinner: Spinner = findViewById(R.id.income_source_spinner)
        val adapter = ArrayAdapter(
                this, android.R.layout.simple_spinner_item, optionsList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        spinner.setSelection(selectedOption)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                presenter.selectIncomeSource(position)
                // The second-to-last source asks for a free-text description
                if (spinner.adapter.count == position + 2) {
                    binding.determineSourceOfIncomeSection.visibility = View.VISIBLE
                } else {
                    binding.determineSourceOfIncomeSection.visibility = View.GONE
                }
                spinner.setSelection(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar.toolbar)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.incomeDisclosure))
        setupListeners()

        // Disabled so that only the watcher writes the field. The "0" holds until monthly text
        // arrives. Filling the monthly field through showMonthlyTotalIncome also fires the watcher
        // and recomputes this value.
        binding.yearlyTotalIncomeEdit.setEnabled(false)
        binding.yearlyTotalIncomeEdit.setText("0")
    }

    companion object {
        fun createIntent(context: Context, datas: Pair<UserIncomeFullHolder?, Int>): Intent {
            val intent = Intent(context, UpdateIncomeActivity::class.java)
            // The Pair goes in as a Serializable extra under "extraItem", so the holder it carries
            // must also be serializable for the intent to be delivered.
            intent.putExtra("extraItem", datas)
            return intent
        }
    }
}

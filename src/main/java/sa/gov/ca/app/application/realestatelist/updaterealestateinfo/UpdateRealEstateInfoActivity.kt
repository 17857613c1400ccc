/*
 * Lets the user edit or delete one real estate entry, with the presenter supplying the data and
 * doing the work. The activity fills the region and city spinners and the percentage, deed number
 * and area fields from values the presenter pushes in, shows per-field errors and dialogs, and
 * goes back to the list on success. Choosing a region asks the presenter to load that region's
 * cities. Save collects the spinners and trimmed field texts into saveDeedChanges, and Delete asks
 * the presenter first; only the confirmed dialog calls removeRealEstateItem.
 */
package sa.gov.ca.app.application.realestatelist.updaterealestateinfo

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import app.binding.UpdateRealEstateInfoBinding
import app.dialog2.AlertDialogFragment
import app.common.ui.showErrorAlert
import app.common.ui.showMessageDialog
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.app.application.realestatelist.RealEstateListActivity
import sa.gov.ca.app.application.realestatelist.addrealestateinfo.RangeInputFilter
import sa.gov.ca.domain.addressinfo.entities.converterIdResponse
import sa.gov.ca.domain.applicant.entities.RealEstateResponse

class UpdateRealEstateInfoActivity :
    UpdateRealEstateInfoInjectionBase<UpdateRealEstateInfoBinding, UpdateRealEstateInfoView, RealEstateUpdatePresenter>(),
    UpdateRealEstateInfoView {

    companion object {
        /**
         * Uses the same "old" key as the detail screen, so both screens pass the Pair the same
         * way.
         */
        fun createIntent(activity: Activity, data: Pair<RealEstateResponse, Int>): Intent {
            val intent = Intent(activity, UpdateRealEstateInfoActivity::class.java)
            intent.putExtra("old", data)
            return intent
        }
    }

    @Inject
    lateinit var presenter: RealEstateUpdatePresenter

    /**
     * Kept as one field so the dialog's positive button always routes into onDeleteConfirmed.
     */
    private val deleteConfirmListener = DialogInterface.OnClickListener { _, _ ->
        onDeleteConfirmed()
    }

    private fun onDeleteConfirmed() {
        presenter.removeRealEstateItem()
    }

    private fun onDeleteClicked(view: View) {
        // The click only notifies the presenter; the dialog itself is built in
        // showDeleteConfirmation.
        presenter.showDeleteConfirmation()
    }

    private fun onSaveClicked(view: View) {

        view.hideKeyboard()

        val selectedRegionPosition = binding.regionSpinner.selectedItemPosition
        // The spinner position indexes the presenter's region list directly, so the spinner must
        // be filled in the same order as getRegionValues; position 3 picks getRegionValues()[3].
        val selectedRegion = presenter.getRegionValues()[selectedRegionPosition]
        // The city adapter holds converterIdResponse objects, so the selected item is cast back to
        // that type rather than read as text.
        val selectedCity = binding.citySpinner.selectedItem as converterIdResponse
        // No parsing happens here: the values arrive as raw trimmed text, so " 50 " is passed as
        // "50".
        presenter.saveDeedChanges(
            selectedRegion,
            selectedCity,
            binding.deedOwnedPercentageEdit.text.toString().trim(),
            binding.deedNumberEdit.text.toString().trim(),
            binding.owningAreaEdit.text.toString().trim()
        )
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            setSupportActionBar(toolbar)
            supportActionBar?.let {
                it.title = getString(R.string.assets)
                it.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    private fun setupClickListeners() {
        binding.updateRealEstateInfoButton.setOnClickListener {
            onSaveClicked(it)
        }
        binding.deleteRealEstateInfoButton.setOnClickListener {
            onDeleteClicked(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setupToolbar()
        setupClickListeners()
        // Assigning the array replaces any filters already on the field, and RangeInputFilter
        // receives its bounds as the strings "0" and "100".
        binding.deedOwnedPercentageEdit.filters = arrayOf<InputFilter>(RangeInputFilter("0", "100"))
    }

    override fun onUpdateSuccess(successMessage: String) {
        showToast(successMessage)
       // Opens the list screen as a new activity and finishes this one instead of returning a
       // result.
       startActivity(Intent(this, RealEstateListActivity::class.java))
        finish()

    }

    override fun setPercentage(oldDeedOwnedPercentage: String?) {
        binding.deedOwnedPercentageEdit.text = Editable.Factory.getInstance().newEditable(oldDeedOwnedPercentage)
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * The adapter is set before setSelection, because the selection is a position within the
     * adapter's items; the listener is attached last.
     */
    override fun populateRegionSpinner(optionsList: ArrayList<String>, selectedOption: Int) {
        val regionSpinner = findViewById<Spinner>(R.id.region_spinner)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, optionsList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        regionSpinner.adapter = adapter
        regionSpinner.setSelection(selectedOption)

        // Android also calls the listener for the first selection after layout, so the preselected
        // region's cities are requested without a tap, and every later change reloads them.
        regionSpinner.onItemSelectedListener = RegionSpinnerListener(regionSpinner, this)
    }

    private class RegionSpinnerListener(private val spinner: Spinner ,  private val activity: UpdateRealEstateInfoActivity) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            spinner.setSelection(position)
            // Passes the position rather than the region name, so the presenter must map it using
            // the same ordering.
            activity.presenter.loadCitiesForRegion(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>) {
        }
    }

    override fun populateCitySpinner(optionsList: ArrayList<converterIdResponse>, selectedOption: Int) {
        val citySpinner = findViewById<Spinner>(R.id.city_spinner)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, optionsList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        citySpinner.adapter = adapter
        citySpinner.setSelection(selectedOption)

        // City changes only move the spinner selection; nothing is loaded, and the chosen city is
        // read when Save is pressed.
        citySpinner.onItemSelectedListener = SpinnerSelectionListener(citySpinner)
    }
    private class SpinnerSelectionListener(private val spinner: Spinner) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            spinner.setSelection(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>) {
        }
    }

    override fun setDeedNumber(oldDeedNumber: String?) {
        binding.deedNumberEdit.text = Editable.Factory.getInstance().newEditable(oldDeedNumber)
    }

    override fun setOwningArea(oldOwningArea: String?) {
        binding.owningAreaEdit.text = Editable.Factory.getInstance().newEditable(oldOwningArea)
    }

    override fun showPercentageError(errorMessage: String) {
        // Setting error shows Android's error marker and message on this field.
        binding.deedOwnedPercentageEdit.error = errorMessage
    }

    override fun showDeedNumberError(errorMessage: String) {
        binding.deedNumberEdit.error = errorMessage
    }

    override fun showOwningAreaError(errorMessage: String) {
        binding.owningAreaEdit.error = errorMessage
    }

    override fun showErrorDialog(errorMessage: String) {
        showErrorAlert(errorMessage)
    }


    /**
     * Yes runs deleteConfirmListener, and No has no listener here; "dialogDelete" is the
     * fragment's tag in supportFragmentManager.
     */
    override fun showDeleteConfirmation() {
        AlertDialogFragment().apply {
            setTitleResId(R.string.alert)
            setMessageResId(R.string.are_you_sure_you_want_to_delete_real_estate)
            setPositiveButtonResId(R.string.yes)
            setNegativeButtonResId(R.string.no)
            setPositiveListener(deleteConfirmListener)
            show(supportFragmentManager, "dialogDelete")
        }
    }


    override fun hideProgress() {
        // Hides the progress bar and brings the save button back; hideLoadingIndicator below does
        // the same.
        binding.updateRealEstateInfoProgressBar.visibility = View.GONE
        binding.updateRealEstateInfoButton.visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        binding.updateRealEstateInfoProgressBar.visibility = View.GONE
        binding.updateRealEstateInfoButton.visibility = View.VISIBLE
    }

    override fun showErrorMessage(errorMessage: String) {
        showMessageDialog(errorMessage)
    }

    // This Extension is to hide the keyboard after saving the updated data
    fun View.hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A flags value of 0 hides the keyboard with no extra conditions.
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }

    override fun createBinding(): UpdateRealEstateInfoBinding {
        return UpdateRealEstateInfoBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): RealEstateUpdatePresenter {
        // Returns the injected instance, so injection must already have happened.
        return presenter
    }
}

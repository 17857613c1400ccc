/*
 * Shows an editable postal address form and hands its values to the presenter, which fills the
 * fields and the status spinner back through the view callbacks. onCreate sets up the toolbar and
 * the submit listener, then focuses the spinner. On submit, the keyboard is hidden and the spinner
 * position plus the trimmed text of five fields go to submitPostalAddress. While a request runs,
 * the progress bar and the button swap visibility. On success, a toast is shown, the address info
 * screen is started and this screen finishes.
 */
package sa.gov.ca.app.application.updateaddressinfo.updatepostaladdress

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import app.binding.UpdatePostalInfoBinding
import app.common.ui.showErrorAlert
import javax.inject.Inject
import sa.gov.ca.app.application.addressinfo.AddressInfoActivity

class UpdatePostalAddressActivity : UpdatePostalAddressInjectionBase<UpdatePostalInfoBinding,
        UpdatePostalAddressView, UpdatePostalAddressPresenter>(), UpdatePostalAddressView {

    /**
     * Being lateinit, reading it before injection throws UninitializedPropertyAccessException, so
     * createPresenter depends on injection having already run.
     */
    @Inject
    lateinit var presenter: UpdatePostalAddressPresenter

    override fun createPresenter(): UpdatePostalAddressPresenter {
        return presenter
    }

    override fun createBinding(): UpdatePostalInfoBinding {
        return UpdatePostalInfoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        bindListeners()
        binding.postalStatusSpinner.requestFocus()
    }

    private fun bindListeners() {
        binding.updatePostalInfoButton.setOnClickListener { view ->
            view.hideKeyboard()
            // The raw spinner position is passed; the presenter uses it as an index into its
            // status list, which was built in the same order as the spinner's labels.
            presenter.submitPostalAddress(
                    binding.postalStatusSpinner.selectedItemPosition,
                    binding.houseNumberEdit.text.toString().trim(),
                    binding.unitNumberEdit.text.toString().trim(),
                    binding.additionalNumberEdit.text.toString().trim(),
                    binding.postCodeEdit.text.toString().trim(),
                    binding.mailBoxEdit.text.toString().trim())
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            title = getString(sa.gov.ca.R.string.title_postal_address)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * The presenter substitutes an empty string for a missing value, so the field is cleared
     * rather than keeping earlier text.
     */
    override fun setHouseNumber(oldHouseNumber: String?) {
        binding.houseNumberEdit.text = Editable.Factory.getInstance().newEditable(oldHouseNumber)
    }

    override fun setAdditionalNumber(oldAdditionalNumber: String?) {
        binding.additionalNumberEdit.text = Editable.Factory.getInstance().newEditable(oldAdditionalNumber)
    }

    override fun setPostCode(oldPostCodeNumber: String?) {
        binding.postCodeEdit.text = Editable.Factory.getInstance().newEditable(oldPostCodeNumber)
    }

    override fun setUnitNumber(oldUnitNumber: String?) {
        binding.unitNumberEdit.text = Editable.Factory.getInstance().newEditable(oldUnitNumber)
    }

    override fun setMailBox(oldPostCodeNumber: String?) {
        binding.mailBoxEdit.text = Editable.Factory.getInstance().newEditable(oldPostCodeNumber)
    }

    override fun showSnackbar(errorMessage: String) {
        showSnackBar(errorMessage)
    }

    override fun showContent() {
        binding.updatePostalInfoProgressBar.visibility = View.GONE
        binding.updatePostalInfoButton.visibility = View.VISIBLE
    }

    override fun showErrorSnackbar(errorMessage: String) {
        showSnackBar(errorMessage)
    }

    override fun hideContent() {
        binding.updatePostalInfoProgressBar.visibility = View.VISIBLE
        binding.updatePostalInfoButton.visibility = View.GONE
    }

    override fun showErrorDialog(errorMessage: String) {
        showErrorAlert(errorMessage)
    }

    /**
     * selectedOption is the index of the current status label in optionsList, for example 1 when
     * the stored status's label is the second entry.
     */
    override fun showStatusOptions(optionsList: ArrayList<String>, selectedOption: Int) {
        val statusSpinner: Spinner = findViewById(sa.gov.ca.R.id.postal_status_spinner)
        val adapter: ArrayAdapter<String> = ArrayAdapter(this, android.R.layout.simple_spinner_item, optionsList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        statusSpinner.adapter = adapter
        statusSpinner.setSelection(selectedOption)
        // The listener only re-applies the chosen position; the value is actually read at submit
        // time through selectedItemPosition.
        statusSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                statusSpinner.setSelection(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    /**
     * The toast is not tied to this activity's window, so it stays visible after finish(); the
     * intent carries no flags, so a new AddressInfoActivity is started on the existing stack.
     */
    override fun showSuccess(successMessage: String) {
        showMessage(successMessage)
        val intent = Intent(this@UpdatePostalAddressActivity, AddressInfoActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Declared inside the activity, so it is only usable here; the token comes from the clicked
     * view's window.
     */
    fun View.hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    companion object
}

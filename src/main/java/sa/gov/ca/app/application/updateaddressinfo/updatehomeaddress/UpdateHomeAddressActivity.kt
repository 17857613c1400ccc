package sa.gov.ca.app.application.updateaddressinfo.updatehomeaddress

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import app.binding.UpdateHousingInfoBinding
import app.common.ui.hideKeyboard
import app.common.ui.setSpinnerItemSelectedListener
import app.common.ui.showSnackbarRes
import app.common.ui.showToast
import sa.gov.ca.R
import sa.gov.ca.app.application.addressinfo.AddressInfoActivity
import sa.gov.ca.domain.addressinfo.entities.converterIdResponse

/**
 * Screen for editing the home address: house status and type, region, city, district and street.
 * Opened with the loaded address under "ADDRESS_INFO"; the presenter fills the form from it.
 */
class UpdateHomeAddressActivity :
    UpdateHomeAddressInjectionBase<UpdateHousingInfoBinding, UpdateHomeAddressView, UpdateHomeAddressPresenter>(),
    UpdateHomeAddressView {

    /**
     * Set by UpdateHomeAddressActivity_MembersInjector before onCreate asks for the presenter.
     */
    lateinit var presenter22: UpdateHomeAddressPresenter

    override fun createBinding(): UpdateHousingInfoBinding = UpdateHousingInfoBinding.inflate(layoutInflater)

    override fun createPresenter(): UpdateHomeAddressPresenter = presenter22

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.title_home_address)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.updateButton.setOnClickListener { onSaveClicked() }
    }

    private fun onSaveClicked() {
        hideKeyboard()
        val city = binding.citySpinner.selectedItem as? converterIdResponse ?: return
        // The positions index the presenter's value lists, built in the order of the options shown.
        presenter22.submitAddress(
            binding.houseStatusSpinner.selectedItemPosition,
            binding.houseTypeSpinner.selectedItemPosition,
            binding.regionSpinner.selectedItemPosition,
            city,
            binding.districtSpinner.selectedItem as? converterIdResponse,
            binding.streetEditText.text.toString().trim()
        )
    }

    private fun <T> fillSpinner(spinner: Spinner, optionsList: ArrayList<T>, selectedOption: Int) {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, optionsList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        // -1 means the saved value is not listed; the spinner then keeps its first option.
        if (selectedOption >= 0) spinner.setSelection(selectedOption)
    }

    override fun showHouseStatusOptions(optionsList: ArrayList<String>, selectedOption: Int) {
        fillSpinner(binding.houseStatusSpinner, optionsList, selectedOption)
    }

    override fun showHouseTypeOptions(optionsList: ArrayList<String>, selectedOption: Int) {
        fillSpinner(binding.houseTypeSpinner, optionsList, selectedOption)
    }

    override fun showRegionOptions(optionsList: ArrayList<String>, selectedOption: Int) {
        fillSpinner(binding.regionSpinner, optionsList, selectedOption)
        // A region's cities come from the server.
        binding.regionSpinner.setSpinnerItemSelectedListener { position -> presenter22.loadCitiesForRegion(position) }
    }

    override fun showCityOptions(optionsList: ArrayList<converterIdResponse>, selectedOption: Int) {
        fillSpinner(binding.citySpinner, optionsList, selectedOption)
        // A city's districts come from the server.
        binding.citySpinner.setSpinnerItemSelectedListener { position -> presenter22.loadDistrictsForCity(position) }
    }

    override fun showDistrictOptions(optionsList: ArrayList<converterIdResponse>, selectedOption: Int) {
        fillSpinner(binding.districtSpinner, optionsList, selectedOption)
    }

    override fun clearDistrictOptions() {
        fillSpinner(binding.districtSpinner, ArrayList<converterIdResponse>(), -1)
    }

    override fun setStreet(oldStreet: String?) {
        binding.streetEditText.setText(oldStreet.orEmpty())
    }

    override fun showStreetError(errorMessage: String) {
        binding.streetEditText.error = errorMessage
    }

    override fun onAddressUpdated(successMessage: String) {
        showToast(successMessage)
        // As after the other address updates, the address screen opens afresh and this one closes.
        startActivity(Intent(this, AddressInfoActivity::class.java))
        finish()
    }

    override fun showErrorSnackbarMessage(errorMessage: String) {
        showSnackbarRes(errorMessage)
    }

    override fun showSnackbarError(errorMessage: String) {
        showSnackbarRes(errorMessage)
    }

    override fun showErrorDialog(errorMessage: String) {
        onAuthenticationError(errorMessage)
    }

    override fun showContent() {
        binding.progressBar.visibility = View.VISIBLE
        binding.updateButton.visibility = View.GONE
    }

    override fun displayContent() {
        binding.progressBar.visibility = View.GONE
        binding.updateButton.visibility = View.VISIBLE
    }
}

package sa.gov.ca.app.application.realestatelist.addrealestateinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.ArrayAdapter
import app.binding.AddRealEstateInfoBinding
import app.common.ui.hideKeyboard
import app.common.ui.setSpinnerItemSelectedListener
import app.common.ui.showToast
import sa.gov.ca.R
import sa.gov.ca.app.application.realestatelist.RealEstateListActivity
import sa.gov.ca.domain.addressinfo.entities.converterIdResponse
import sa.gov.ca.domain.applicant.entities.RealEstateResponse

/**
 * Form for a new deed: region, city, deed number, owned percentage and area. The deed is added to
 * the real estate response handed in under "old" and the whole response is sent.
 */
class AddRealEstateInfoActivity :
    AddRealEstateInfoInjectionBase<AddRealEstateInfoBinding, AddRealEstateView, AddRealEstateInfoPresenter>(),
    AddRealEstateView {

    /**
     * Set by AddRealEstateInfoActivity_MembersInjector before onCreate asks for the presenter.
     */
    lateinit var presenter: AddRealEstateInfoPresenter

    override fun createBinding(): AddRealEstateInfoBinding = AddRealEstateInfoBinding.inflate(layoutInflater)

    override fun createPresenter(): AddRealEstateInfoPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.let {
            it.title = getString(R.string.assets)
            it.setDisplayHomeAsUpEnabled(true)
        }
        binding.addRealEstateInfoButton.setOnClickListener { onSaveClicked() }
        // The owned share is a percentage.
        binding.ownedPercentageInput.filters = arrayOf<InputFilter>(RangeInputFilter("0", "100"))
    }

    private fun onSaveClicked() {
        hideKeyboard()
        val regionPosition = binding.regionSpinner.selectedItemPosition
        val city = binding.citySpinner.selectedItem as? converterIdResponse
        // Nothing to save until a region and one of its cities are chosen.
        if (regionPosition < 0 || regionPosition >= presenter.regionValues.size || city == null) return
        presenter.saveDeed(
            presenter.regionValues[regionPosition],
            city,
            binding.ownedPercentageInput.text.toString().trim(),
            binding.deedNumberInput.text.toString().trim(),
            binding.owningAreaInput.text.toString().trim()
        )
    }

    override fun showRegionOptions(optionsList: ArrayList<String>, selectedOption: Int) {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, optionsList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.regionSpinner.adapter = adapter
        binding.regionSpinner.setSelection(selectedOption)
        // Names follow the presenter's regionValues, so the position picks the region's cities.
        binding.regionSpinner.setSpinnerItemSelectedListener { position -> presenter.loadCities(position) }
    }

    override fun showCityOptions(optionsList: ArrayList<converterIdResponse>, selectedOption: Int) {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, optionsList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.citySpinner.adapter = adapter
        binding.citySpinner.setSelection(selectedOption)
    }

    override fun showDeedOwnedPercentageError(errorMessage: String) {
        binding.ownedPercentageInput.error = errorMessage
    }

    override fun showDeedNumberError(errorMessage: String) {
        binding.deedNumberInput.error = errorMessage
    }

    override fun showOwningAreaError(errorMessage: String) {
        binding.owningAreaInput.error = errorMessage
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.addRealEstateInfoButton.visibility = View.GONE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
        binding.addRealEstateInfoButton.visibility = View.VISIBLE
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showAuthError(errorMessage: String) {
        onAuthenticationError(errorMessage)
    }

    override fun showSuccess(successMessage: String) {
        showToast(successMessage)
        // As after an update, the list opens afresh and this screen closes.
        startActivity(RealEstateListActivity.createIntent(this))
        finish()
    }

    companion object FACTORY {
        fun createIntent(context: Context, response: RealEstateResponse?): Intent =
            Intent(context, AddRealEstateInfoActivity::class.java).apply {
                // AddRealEstateInfoPresenter reads the response under "old"; without it a new one
                // is started.
                putExtra("old", response)
            }
    }
}

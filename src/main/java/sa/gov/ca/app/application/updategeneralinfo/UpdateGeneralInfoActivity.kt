/*
 * Screen for editing four general-info fields through spinners and sending the choices to the
 * presenter. The presenter fills each spinner through the populate callbacks with a label list and
 * a preselected index. On save, the activity reads the four selected positions and passes them
 * back as raw indexes, which the presenter turns into enum values. Loading, error and success
 * callbacks swap the progress bar with the save button and show snackbars or an alert. On success
 * the screen opens GeneralInfoActivity and finishes. createIntent stores the existing record under
 * "old", the same key the presenter looks up in its arguments.
 */
package sa.gov.ca.app.application.updategeneralinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import app.binding.UpdateGeneralInfoBinding
import app.common.ui.showErrorAlert
import app.common.ui.showSnackbarRes
import java.util.ArrayList
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.app.application.generalinfo.GeneralInfoActivity
import sa.gov.ca.domain.applicant.entities.UserGeneralInfoResponse

class UpdateGeneralInfoActivity : UpdateGeneralInfoBaseActivity<UpdateGeneralInfoBinding, UpdateGeneralInfoView, UpdateGeneralInfoPresenter>(), UpdateGeneralInfoView {

    /**
     * The same injected instance is returned by createPresenter and called directly in
     * onSaveClicked, so both paths use one presenter.
     */
    @Inject
    lateinit var presenter: UpdateGeneralInfoPresenter

    override fun createPresenter(): UpdateGeneralInfoPresenter
        = presenter

    override fun createBinding(): UpdateGeneralInfoBinding {
        return UpdateGeneralInfoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both setup steps read binding, so they stay after super.onCreate.
        setupToolbar()
        bindListeners()
    }

    private fun bindListeners() {
        binding.updateGeneralInfoButton.setOnClickListener(this::onSaveClicked)
    }

    /**
     * The positions are sent as plain indexes. They only map to the right values because the
     * presenter built each spinner's labels in the same order as its own enum lists.
     */
    private fun onSaveClicked(view: View) {
        view.hideKeyboard()
        val healthItem = binding.healthConditionSpinner.selectedItemPosition
        val educationItem = binding.educationSpinner.selectedItemPosition
        val abilityToWorkItem = binding.abilityToWorkSpinner.selectedItemPosition
        val socialItem = binding.socialStatusSpinner.selectedItemPosition
        presenter.updateGeneralInfo(healthItem, educationItem, abilityToWorkItem, socialItem)
    }

    /**
     * Declared inside the activity, so it can only be used here. It hides the keyboard using the
     * window token of the clicked view, with flags 0.
     */
    fun View.hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarContent.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.title_general_info)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * The spinner comes from findViewById rather than binding. The preselected index comes from
     * the presenter, where it is the position of the record's current label in optionsList.
     */
    override fun populateHealthConditionSpinner(optionsList: ArrayList<String>, selectedOption: Int) {
        val spinner = findViewById<Spinner>(R.id.health_condition_spinner)
        val arrayAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, optionsList)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = arrayAdapter
        spinner.setSelection(selectedOption)
        // The listener only re-selects the position the user picked and keeps no state of its own.
        spinner.onItemSelectedListener = HealthConditionSpinnerListener(spinner)
    }

    override fun populateEducationSpinner(optionsList: ArrayList<String>, selectedOption: Int) {
        val spinner = findViewById<Spinner>(R.id.education_spinner)
        val arrayAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, optionsList)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = arrayAdapter
        spinner.setSelection(selectedOption)
        spinner.onItemSelectedListener = EducationSpinnerListener(spinner)
    }

    override fun populateAbilityToWorkSpinner(optionsList: ArrayList<String>, selectedOption: Int) {
        val spinner = findViewById<Spinner>(R.id.ability_to_work_spinner)
        val arrayAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, optionsList)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = arrayAdapter
        spinner.setSelection(selectedOption)
        spinner.onItemSelectedListener = AbilityToWorkSpinnerListener(spinner)
    }

    override fun populateSocialStatusSpinner(optionsList: ArrayList<String>, selectedOption: Int) {
        val spinner = findViewById<Spinner>(R.id.social_status_spinner)
        val arrayAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, optionsList)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // The social status spinner is disabled, so the user cannot change it. Its preselected
        // position is still read and sent on save.
        spinner.isEnabled = false
        spinner.adapter = arrayAdapter
        spinner.setSelection(selectedOption)
        spinner.onItemSelectedListener = SocialStatusSpinnerListener(spinner)
    }

    /**
     * This method is not part of UpdateGeneralInfoView. Only onUpdateSucceeded uses it, with a
     * long duration.
     */
    fun showToast(str: String) {
        Toast.makeText(this, str, Toast.LENGTH_LONG).show()
    }

    override fun showException(exception: String) {
        showSnackbarRes(exception)
    }

    /**
     * The save button is hidden while the progress bar shows, so a second update cannot be started
     * until hideLoading runs.
     */
    override fun showLoading() {
        binding.updateGeneralInfoProgressBar.visibility = View.VISIBLE
        binding.updateGeneralInfoButton.visibility = View.GONE
    }

    override fun showErrorMessage(errorMessage: String) {
        showSnackbarRes(errorMessage)
    }

    override fun hideLoading() {
        binding.updateGeneralInfoProgressBar.visibility = View.GONE
        binding.updateGeneralInfoButton.visibility = View.VISIBLE
    }

    override fun showAlert(errorMessage: String) {
        showErrorAlert(errorMessage)
    }

    /**
     * Opens a fresh GeneralInfoActivity and closes this screen, instead of returning a result to
     * the caller.
     */
    override fun onUpdateSucceeded(successMessage: String) {
        showToast(successMessage)
        startActivity(Intent(this, GeneralInfoActivity::class.java))
        finish()
    }

    /**
     * All four listener classes have the same body: each re-selects the reported position on the
     * spinner it was built with.
     */
    internal class HealthConditionSpinnerListener(
        private val spinner: Spinner
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            spinner.setSelection(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>) {}
    }

    internal class EducationSpinnerListener(
        private val spinner: Spinner
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            spinner.setSelection(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>) {}
    }

    internal class AbilityToWorkSpinnerListener(
        private val spinner: Spinner
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            spinner.setSelection(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>) {}
    }

    internal class SocialStatusSpinnerListener(
        private val spinner: Spinner
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            spinner.setSelection(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>) {}
    }

    companion object {
        /**
         * item may be null. The presenter only fills the spinners when the "old" extra is
         * non-null. Because putExtra accepts this type, UserGeneralInfoResponse must be
         * Serializable or Parcelable.
         */
        fun createIntent(context: GeneralInfoActivity, item: UserGeneralInfoResponse?): Intent {
            val intent = Intent(context, UpdateGeneralInfoActivity::class.java)
            intent.putExtra("old", item)
            return intent
        }
    }
}

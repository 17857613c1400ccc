/*
 * Contract the presenter drives: loading toggles, error and alert messages, success, and four
 * spinner fillers taking labels plus a preselected index.
 */
package sa.gov.ca.app.application.updategeneralinfo

import java.util.ArrayList

interface UpdateGeneralInfoView {
    fun showException(exception: String)
    fun showLoading()
    fun showErrorMessage(errorMessage: String)
    fun hideLoading()
    fun showAlert(errorMessage: String)
    fun onUpdateSucceeded(successMessage: String)
    /**
     * selectedOption indexes optionsList. The user's chosen positions return to updateGeneralInfo
     * as indexes.
     */
    fun populateHealthConditionSpinner(optionsList: ArrayList<String>, selectedOption: Int)
    fun populateEducationSpinner(optionsList: ArrayList<String>, selectedOption: Int)
    fun populateAbilityToWorkSpinner(optionsList: ArrayList<String>, selectedOption: Int)
    fun populateSocialStatusSpinner(optionsList: ArrayList<String>, selectedOption: Int)
}

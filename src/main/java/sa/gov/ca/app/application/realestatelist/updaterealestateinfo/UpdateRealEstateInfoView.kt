/*
 * Calls the update presenter makes into its screen. They fill the spinners with options and a
 * preselected index, prefill the three deed fields, show errors per field or in a dialog, confirm
 * deletion, end loading and report success.
 */
package sa.gov.ca.app.application.realestatelist.updaterealestateinfo

import sa.gov.ca.domain.addressinfo.entities.converterIdResponse

interface UpdateRealEstateInfoView {

    /**
     * selectedOption is a position within optionsList.
     */
    fun populateRegionSpinner(optionsList: ArrayList<String> ,selectedOption: Int)
    fun populateCitySpinner(optionsList: ArrayList<converterIdResponse>, selectedOption: Int)

    fun setPercentage(oldDeedOwnedPercentage: String?)
    fun setDeedNumber(oldDeedNumber: String?)
    fun setOwningArea(oldOwningArea: String?)
    fun showPercentageError(errorMessage: String)
    fun showDeedNumberError(errorMessage: String)
    fun showOwningAreaError(errorMessage: String)
    fun onUpdateSuccess(successMessage: String)
    fun showErrorDialog(errorMessage: String)
    fun showDeleteConfirmation()
    fun hideProgress()
    fun hideLoadingIndicator()
    fun showErrorMessage(errorMessage: String)
}

package sa.gov.ca.app.application.updateaddressinfo.updatehomeaddress

import sa.gov.ca.domain.addressinfo.entities.converterIdResponse

/**
 * Implemented by UpdateHomeAddressActivity; UpdateHomeAddressPresenter drives every call. Each
 * selectedOption is an index into its optionsList, -1 when the saved value is not listed.
 */
interface UpdateHomeAddressView {

    fun showHouseStatusOptions(optionsList: ArrayList<String>, selectedOption: Int)

    fun showHouseTypeOptions(optionsList: ArrayList<String>, selectedOption: Int)

    fun showRegionOptions(optionsList: ArrayList<String>, selectedOption: Int)

    fun showCityOptions(optionsList: ArrayList<converterIdResponse>, selectedOption: Int)

    fun showDistrictOptions(optionsList: ArrayList<converterIdResponse>, selectedOption: Int)

    fun clearDistrictOptions()

    fun setStreet(oldStreet: String?)

    fun showStreetError(errorMessage: String)

    fun onAddressUpdated(successMessage: String)

    fun showErrorSnackbarMessage(errorMessage: String)

    fun showSnackbarError(errorMessage: String)

    fun showErrorDialog(errorMessage: String)

    /**
     * Called when a request starts: the progress shows in place of the update button.
     */
    fun showContent()

    /**
     * Called when a request ends: the update button shows again.
     */
    fun displayContent()
}

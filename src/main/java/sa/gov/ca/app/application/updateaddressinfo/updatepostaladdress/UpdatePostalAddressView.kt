/*
 * Callbacks the presenter uses to fill the postal address form, swap between progress and the
 * submit button, and report success or errors; UpdatePostalAddressActivity implements them.
 */
package sa.gov.ca.app.application.updateaddressinfo.updatepostaladdress

interface UpdatePostalAddressView {

    fun setHouseNumber(oldHouseNumber: String?)

    fun setAdditionalNumber(oldHouseNumber: String?)

    fun setPostCode(oldHouseNumber: String?)

    fun setUnitNumber(oldHouseNumber: String?)

    fun setMailBox(oldHouseNumber: String?)

    fun showSnackbar(errorMessage: String)

    fun showContent()

    fun showErrorSnackbar(errorMessage: String)

    fun hideContent()

    fun showErrorDialog(errorMessage: String)

    fun showSuccess(successMessage: String)

    fun showStatusOptions(optionsList: ArrayList<String>, selectedOption: Int)
}

/*
 * Screen callbacks for the add-deed presenter. They show per-field validation messages, progress,
 * errors, auth failure and success, and fill the region and city pickers with a preselected index.
 */
package sa.gov.ca.app.application.realestatelist.addrealestateinfo

import sa.gov.ca.domain.addressinfo.entities.converterIdResponse

interface AddRealEstateView {


    fun showDeedOwnedPercentageError(errorMessage: String)

    fun showDeedNumberError(errorMessage: String)


    fun showLoading()

    fun showError(errorMessage: String)

    fun hideLoading()

    fun showAuthError(errorMessage: String)

    fun showSuccess(successMessage: String)

    fun showCityOptions(optionsList: ArrayList<converterIdResponse>, selectedOption: Int)

    fun showRegionOptions(optionsList : ArrayList<String>,selectedOption : Int)

    fun showOwningAreaError(errorMessage: String)
}

/*
 * Callbacks the real estate list presenter uses to drive its screen: navigation, three error
 * styles, loading state and rows.
 */
package sa.gov.ca.app.application.realestatelist

import sa.gov.ca.app.custom_views.CustomListView

interface RealEstateListView {

    fun navigateToAddRealEstate()

    fun showError(exception: String)

    fun showErrorMessage(errorMessage: Int)

    fun showErrorDialog(errorMessage: Int)

    fun showLoading(show: Boolean)

    fun showRealEstates(item: List<CustomListView.Item>?)


}

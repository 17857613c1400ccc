/*
 * Contract the presenter uses to drive the dependents screen: error text, string-resource errors,
 * a snackbar, the loading indicator and the list items.
 */
package sa.gov.ca.app.application.dependentsinfo

import androidx.annotation.NonNull
import androidx.annotation.StringRes
import sa.gov.ca.app.custom_views.CustomListView

interface DependentsInfoView {

    fun showErrorMessage(@NonNull exception: String)

    fun showErrorResource(@StringRes errorMessage: Int)

    fun showSnackbar(@StringRes errorMessage: Int)

    fun setLoading(show: Boolean)

    fun showItems(items: List<CustomListView.Item>?)
}

package sa.gov.ca.utils.custom_views.tabs

import androidx.fragment.app.Fragment

/**
 * One tab of CaTabsView: its title and the fragment shown while it is selected.
 */
data class TabItem(
    val title: String,
    val fragment: Fragment
)

/*
 * Shows a three-row address menu and passes the tapped row to the host activity as an
 * AddressScreen. The host is captured in onAttach and must implement
 * OnAddressScreenSelectedListener. The action bar title is set again each time the view is
 * created, including when back returns here from a sub-screen.
 */
package sa.gov.ca.app.application.addressinfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.binding.AddressInfoBinding
import sa.gov.ca.R
import sa.gov.ca.app.custom_views.CustomListView

class AddressInfoFragment : HiltBindingFragment<AddressInfoBinding>() {

    interface OnAddressScreenSelectedListener {
        fun openAddressScreen(addressScreens: AddressScreen)
    }

    /**
     * The declaration order must match the row order in onViewCreated, because a row index is used
     * as the enum index.
     */
    enum class AddressScreen {
        HOME_ADDRESS, POSTAL_ADDRESS, CONTACTS_INFO
    }


    companion object {
        fun create() = AddressInfoFragment()
    }

    private lateinit var callback: OnAddressScreenSelectedListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast throws ClassCastException if the host does not implement
        // OnAddressScreenSelectedListener.
        callback = context as OnAddressScreenSelectedListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the host is an AppCompatActivity. Any other host makes this cast throw.
        val hostActivity = activity as AppCompatActivity
        hostActivity.supportActionBar?.apply {
            title = getString(R.string.title_address_info)
        }
        binding.apply {

            // Row index 1 (nationalAddress) gives POSTAL_ADDRESS. An index beyond the three values
            // would throw.
            addressInfoList.setOnItemClickListener { index ->
                callback.openAddressScreen(AddressScreen.values()[index])
            }
            addressInfoList.setItems(
                arrayListOf(
                    CustomListView.Item(title = getString(R.string.homeAddress)),
                    CustomListView.Item(title = getString(R.string.nationalAddress)),
                    CustomListView.Item(title = getString(R.string.contactsInfo)),
                )
            )
        }

    }

    /**
     * Inflates from the fragment's own layoutInflater without attaching the view to the container.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = AddressInfoBinding.inflate(layoutInflater)
}

/*
 * Shows the three address-info sections as a list and reports the tapped one to the host activity,
 * which must implement AddressScreenListener. The tap position is mapped straight onto
 * AddressScreen by ordinal.
 */
package sa.gov.ca.app.application.updateaddressinfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.binding.AddressInfoBinding
import app.ui.BaseBindingFragment
import sa.gov.ca.R
import sa.gov.ca.app.custom_views.CustomListView.Item

class AddressSelectionFragment : BaseBindingFragment<AddressInfoBinding>() {

    private lateinit var callback: AddressScreenListener

    enum class AddressScreen { HOME_ADDRESS, POSTAL_ADDRESS, CONTACTS_INFO }

    interface AddressScreenListener {
        fun onAddressScreenSelected(addressScreens: AddressScreen)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host does not implement AddressScreenListener. The
        // callback is set here, before the view exists, so the click listener set up in
        // onViewCreated can always use it.
        callback = context as AddressScreenListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).let {
            it.supportActionBar?.let { actionBar ->
                actionBar.title = getString(R.string.title_address_info)
            }
        }
        // The order of these items must match the AddressScreen constants: position 0 gives
        // HOME_ADDRESS, 1 gives POSTAL_ADDRESS and 2 gives CONTACTS_INFO.
        val list = arrayListOf(
            Item(getString(R.string.homeAddress)),
            Item(getString(R.string.nationalAddress)),
            Item(getString(R.string.contactsInfo))
        )
        binding.addressInfoList.setItems(list)
        binding.addressInfoList.setOnItemClickListener {
            callback.onAddressScreenSelected(AddressScreen.values()[it])
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AddressInfoBinding {
        return AddressInfoBinding.inflate(layoutInflater)
    }

    companion object AddressSelectionCompanion {
        fun newInstance() = AddressSelectionFragment()
    }
}

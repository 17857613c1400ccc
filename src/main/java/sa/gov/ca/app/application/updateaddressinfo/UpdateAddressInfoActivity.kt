/*
 * Hosts the address-info flow. It sets the toolbar as the action bar with an up arrow, places
 * AddressSelectionFragment in the container, and receives that fragment's selections through
 * AddressScreenListener.
 */
package sa.gov.ca.app.application.updateaddressinfo

import android.os.Bundle
import app.binding.FragmentContainerBinding
import app.ui.BaseBindingActivity
import sa.gov.ca.R
import sa.gov.ca.app.application.updateaddressinfo.AddressSelectionFragment.AddressScreen
import sa.gov.ca.app.application.updateaddressinfo.AddressSelectionFragment.AddressScreenListener

class UpdateAddressInfoActivity : BaseBindingActivity<FragmentContainerBinding>(),
    AddressScreenListener {

    companion object UpdateAddressInfoCompanion {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar.toolbar)
        val actionBar = supportActionBar
        actionBar?.let {
            it.setTitle(getString(R.string.title_address_info))
            it.setDisplayHomeAsUpEnabled(true)
        }

        // After recreation the FragmentManager restores the fragment it already holds, so adding
        // it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, AddressSelectionFragment.newInstance())
                .commit()
        }
    }

    override fun createBinding(): FragmentContainerBinding {
        return FragmentContainerBinding.inflate(layoutInflater)
    }

    override fun onAddressScreenSelected(addressScreens: AddressScreen) {
    }
}

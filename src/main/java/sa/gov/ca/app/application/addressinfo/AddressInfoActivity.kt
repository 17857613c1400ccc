/*
 * Hosts the address menu fragment and swaps in whichever address sub-screen the user picks. The
 * menu is added once, on first creation. Each pick replaces the container's content and adds a
 * back-stack entry, so back returns to the menu. The parent list starts this activity through
 * createIntent.
 */
package sa.gov.ca.app.application.addressinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.binding.FragmentContainerBinding
import sa.gov.ca.R
import sa.gov.ca.app.application.addressinfo.contactsinfo.ContactsInfoFragment
import sa.gov.ca.app.application.addressinfo.homeaddress.HomeAddressFragment
import sa.gov.ca.app.application.addressinfo.postalladdress.PostalAddressFragment

class AddressInfoActivity : HiltBindingActivity<FragmentContainerBinding>(), AddressInfoFragment.OnAddressScreenSelectedListener {
    companion object {
        /**
         * Builds a plain launch Intent with no extras.
         */
        fun createIntent(context: Context) = Intent(context, AddressInfoActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.title_address_info)
            setDisplayHomeAsUpEnabled(true)
        }
        // Adds the menu only on first creation, so recreation does not stack a second copy over
        // the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, AddressInfoFragment.create())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up closes the whole activity, even when a sub-screen is showing, rather than popping
        // back to the menu.
        return if (item.getItemId() == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun openAddressScreen(addressScreens: AddressInfoFragment.AddressScreen) {
        // The when must cover every AddressScreen value. POSTAL_ADDRESS is the row labelled
        // nationalAddress.
        val fragment = when (addressScreens) {
            AddressInfoFragment.AddressScreen.HOME_ADDRESS -> HomeAddressFragment.newInstance()
            AddressInfoFragment.AddressScreen.POSTAL_ADDRESS -> PostalAddressFragment.newInstance()
            AddressInfoFragment.AddressScreen.CONTACTS_INFO -> ContactsInfoFragment.newInstance()
        }
        // The four animations are enter, exit, pop-enter and pop-exit. Replace removes the menu's
        // view, and addToBackStack lets back reverse the change.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left)
            .replace(R.id.fragmentContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun createBinding(): FragmentContainerBinding {
        return FragmentContainerBinding.inflate(layoutInflater)
    }

}

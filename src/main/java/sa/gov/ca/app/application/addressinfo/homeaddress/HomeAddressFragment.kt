/*
 * Shows the user's home address as labelled rows and offers an edit action in the toolbar. The
 * injected presenter loads the data and pushes rows, progress and error text back through the
 * HomeAddressView methods, which all write into the binding's homeAddressList. Tapping a menu item
 * goes to the presenter, which calls back openUpdateAddress, where the cached response decides
 * between a toast and the update screen.
 */
package sa.gov.ca.app.application.addressinfo.homeaddress

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.binding.HomeAddressBinding
import app.common.ui.showToast
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.app.application.updateaddressinfo.updatehomeaddress.UpdateHomeAddressActivity
import sa.gov.ca.app.custom_views.CustomListView

class HomeAddressFragment : HomeAddressBindingFragment<HomeAddressBinding, HomeAddressView, HomeAddressPresenter>(),
    HomeAddressView {

    @Inject lateinit var presenter: HomeAddressPresenter

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): HomeAddressBinding {
        return HomeAddressBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): HomeAddressPresenter {
        // The lateinit presenter must be injected before the base class asks for it, or Kotlin
        // throws UninitializedPropertyAccessException.
        return presenter
    }

    companion object {
        fun newInstance(): HomeAddressFragment {
            return HomeAddressFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this, onCreateOptionsMenu is never invoked. The host activity must be an
        // AppCompatActivity, or the cast below throws.
        setHasOptionsMenu(true)
        super.onViewCreated(view, savedInstanceState)
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setTitle(getString(R.string.title_home_address))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items others added, so only the edit menu remains.
        menu.clear()
        inflater.inflate(R.menu.edit, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any selected item leads to the presenter, which calls openUpdateAddress back on this
        // fragment.
        presenter.onEditClick()
        return super.onOptionsItemSelected(item)
    }

    override fun showErrorMessage(errorMessage: String) {
        binding.homeAddressList.showMessage(errorMessage)
    }

    override fun showItems(items: ArrayList<CustomListView.Item>) {
        binding.homeAddressList.setItems(items)
    }

    override fun showErrorMessageId(errorMessage: Int) {
        val msg = getString(errorMessage)
        binding.homeAddressList.showMessage(msg)
    }

    override fun showErrorSnackbar(errorMessage: Int) {
        val msg = getString(errorMessage)
        showSnackBar(msg)
    }

    override fun showProgressBar(show: Boolean) {
        binding.homeAddressList.showProgressBar(show)
    }

    override fun openUpdateAddress() {
        // The response stays null until the first successful load, so editing before then shows a
        // toast instead.
        if (presenter.getAddressInfo() == null) {
            requireActivity().showToast(getString(R.string.please_complete_your_profile_in_web))
        } else {
            startActivity(Intent(activity, UpdateHomeAddressActivity::class.java).apply {
                putExtra("ADDRESS_INFO", presenter.getAddressInfo())
            })
        }
    }
}

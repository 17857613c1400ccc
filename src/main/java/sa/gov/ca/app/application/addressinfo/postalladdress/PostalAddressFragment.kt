/*
 * Shows a postal address as a titled list and opens an edit screen from the action bar menu. The
 * fragment only renders what it is given: its injected presenter loads the data and sends rows,
 * loading state and errors back through the PostalAddressView methods. A menu selection goes to
 * the presenter, which calls back navigateToUpdate. That method reads the presenter's cached
 * response and either starts the update activity with it or shows a snackbar when nothing has
 * loaded.
 */
package sa.gov.ca.app.application.addressinfo.postalladdress

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.binding.PostalAddressBinding
import app.common.ui.showToast
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.app.application.updateaddressinfo.updatepostaladdress.UpdatePostalAddressActivity
import sa.gov.ca.app.custom_views.CustomListView

class PostalAddressFragment :
    PostalAddressBindingFragment<PostalAddressBinding, PostalAddressView, PostalAddressPresenter>(),
    PostalAddressView {
    @Inject
    lateinit var presenter: PostalAddressPresenter

    /**
     * Hands back the injected instance; because the property is lateinit, reading it before
     * injection has run throws instead of returning null.
     */
    override fun createPresenter(): PostalAddressPresenter {
        return presenter
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        PostalAddressBinding.inflate(layoutInflater)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        // Clearing first removes items that other menus added, so only the edit action from
        // R.menu.edit remains.
        menu.clear();
        inflater.inflate(R.menu.edit, menu);

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun showError(errorMessage: String) {
        binding.postalAddressList.showMessage(errorMessage)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any selected item, not just the edit action, is routed to the presenter here before the
        // default handling runs.
        presenter.onEditClicked()
        return super.onOptionsItemSelected(item)
    }

    override fun showItems(items: ArrayList<CustomListView.Item>) {
        binding.postalAddressList.setItems(items)
    }

    override fun showErrorMessage(errorMessage: Int) {
        binding.postalAddressList.showMessage(getString(errorMessage))
    }

    override fun showErrorToast(errorMessage: Int) {
        val errorMessageStr = getString(errorMessage)
        requireActivity().showToast(errorMessageStr)
    }

    override fun showLoading(show: Boolean) {
        binding.postalAddressList.showProgressBar(show)
    }

    override fun navigateToUpdate() {
        // The presenter's cached response stays null until a load succeeds, so tapping edit before
        // that, or after a failed load, only shows the snackbar.
        if (presenter.getAddressInfo() == null) {
            val message = getString(R.string.please_complete_your_profile_in_web)
            showSnackBar(message)
        } else {
            val intent = Intent(activity, UpdatePostalAddressActivity::class.java)
            intent.putExtra(
                "POSTAL_INFO",
                presenter.getAddressInfo()
            )
            startActivity(intent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this call the fragment's onCreateOptionsMenu is never invoked and the edit
        // action never appears.
        setHasOptionsMenu(true)

        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.title =
            getString(R.string.nationalAddress)
    }

    companion object {

        fun newInstance(): PostalAddressFragment {
            return PostalAddressFragment()
        }
    }
}

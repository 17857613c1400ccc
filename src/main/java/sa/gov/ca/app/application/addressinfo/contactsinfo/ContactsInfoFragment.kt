/*
 * Renders contact details supplied by ContactsInfoPresenter into one list widget, acting as the
 * ContactsInfoView the presenter drives. Loading state, rows and error text all go to that list,
 * while one error kind appears as an alert on the host activity. A selected action-bar item goes
 * to the presenter, which calls openUpdateContacts back, and that method opens the update screen
 * only once the presenter holds loaded data.
 */
package sa.gov.ca.app.application.addressinfo.contactsinfo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.binding.FragmentContactsInfoBinding
import app.common.ui.showErrorAlert
import app.common.ui.showToast
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.app.application.updateaddressinfo.updatecontactsinfo.UpdateContactsInfoActivity
import sa.gov.ca.app.custom_views.CustomListView

class ContactsInfoFragment :
    ContactsInfoBindingFragment<FragmentContactsInfoBinding, ContactsInfoView, ContactsInfoPresenter>(), ContactsInfoView {


    /**
     * The base class receives this instance through createPresenter; because it is lateinit,
     * reading it before injection throws.
     */
    @Inject
    lateinit var presenter: ContactsInfoPresenter

    companion object {
        fun newInstance(): ContactsInfoFragment = ContactsInfoFragment()
    }

    override fun setLoading(show: Boolean) {
        binding.contactsInfoList.showProgressBar(show)
    }

    override fun setContactItems(items: ArrayList<CustomListView.Item>) {
        binding.contactsInfoList.setItems(items)
    }

    override fun showErrorMessage(errorMessage: Int) {
        binding.contactsInfoList.showMessage(getString(errorMessage))
    }

    override fun showError(caException: String) {
        binding.contactsInfoList.showMessage(caException)
    }

    override fun showErrorDialog(errorMessage: Int) {
        requireActivity().showErrorAlert(getString(errorMessage))
    }

    override fun createPresenter(): ContactsInfoPresenter = presenter

    /**
     * While nothing has loaded, for example because the request failed or is still running, a
     * toast is shown instead; otherwise the cached address response goes to the update screen
     * under the CONTACT_INFO key.
     */
    override fun openUpdateContacts() {
        if (presenter.getContactsInfo() == null) {
            requireActivity().showToast(getString(R.string.please_complete_your_profile_in_web))
        } else {
            val updateContactsInfoActivity =
                Intent(activity, UpdateContactsInfoActivity::class.java)
            updateContactsInfoActivity.putExtra("CONTACT_INFO", presenter.getContactsInfo())
            startActivity(updateContactsInfoActivity)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentContactsInfoBinding {
        return FragmentContactsInfoBinding.inflate(layoutInflater)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added earlier, so only the edit menu's items remain.
        menu.clear()
        inflater.inflate(R.menu.edit, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every selected item, whatever its id, is handed to the presenter.
        presenter.onUpdateClicked()
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The options menu is enabled before base setup runs; the title line below needs an
        // AppCompatActivity host, because the cast throws otherwise.
        setHasOptionsMenu(true)
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.title_contacts_info)
    }
}

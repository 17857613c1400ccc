/*
 * Shows the list of application sections and opens the activity for whichever section the user
 * picks. On first creation it puts ApplicationsListFragment in its container. That fragment calls
 * openScreen with an ApplicationsScreen value, which is mapped to an Intent and started. The up
 * arrow closes this screen and opens the dashboard.
 */
package sa.gov.ca.app.application

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.binding.FragmentContainerBinding
import sa.gov.ca.R
import sa.gov.ca.app.application.addressinfo.AddressInfoActivity
import sa.gov.ca.app.application.attachmentmanagement.AttachmentsListActivity
import sa.gov.ca.app.application.bankaccountinfo.BankAccountInfoActivity
import sa.gov.ca.app.application.dependentsinfo.DependentsInfoActivity
import sa.gov.ca.app.application.generalinfo.GeneralInfoActivity
import sa.gov.ca.app.application.income.IncomeActivity
import sa.gov.ca.app.application.realestatelist.RealEstateListActivity
import sa.gov.ca.app.dashboard.DashboardActivity

class ApplicationsDetailsActivity : Hilt_ApplicationsDetailsActivity<FragmentContainerBinding>(), ApplicationsListFragment.OnScreenSelectedListener {
    override fun openScreen(applicationsScreen: ApplicationsScreen) {

        // The when covers every ApplicationsScreen value, so a new enum value will not compile
        // until it gets a target here. The REAL_ESTATE_INFO row, labelled assets in the list,
        // opens the real-estate list.
        val intent = when (applicationsScreen) {
            ApplicationsScreen.GENERAL_INFO -> GeneralInfoActivity.createIntent(this)
            ApplicationsScreen.ADDRESS_INFO -> AddressInfoActivity.createIntent(this)
            ApplicationsScreen.DEPENDENTS_INFO -> DependentsInfoActivity.createIntent(this)
            ApplicationsScreen.INCOME_DISCLOSURE -> IncomeActivity.createIntent(this)
            ApplicationsScreen.REAL_ESTATE_INFO -> RealEstateListActivity.createIntent(this)
            ApplicationsScreen.BANK_ACCOUNT_INFO -> BankAccountInfoActivity.createIntent(this)
            ApplicationsScreen.ATTACHMENTS_MANAGEMENTS -> AttachmentsListActivity.createIntent(this)
        }
        startActivity(intent)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up closes this activity and then opens DashboardActivity directly, so up always lands on
        // the dashboard whatever activity launched this screen. Any other menu item goes to the
        // superclass.
        return if (item.getItemId() == android.R.id.home) {
            finish()
            val intent = Intent(this, DashboardActivity::class.java)
            startActivity(intent)
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Sets up the toolbar from the container binding in onPostCreate, after onCreate has
        // finished.
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.order_details)
            setDisplayHomeAsUpEnabled(true)
        }

        // Adds the list fragment only on first creation. After recreation the fragment manager
        // restores the existing fragment, and adding it again would put a second list in the
        // container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, ApplicationsListFragment.create())
                .commit()
        }
    }

    override fun createBinding(): FragmentContainerBinding = FragmentContainerBinding.inflate(layoutInflater)
}

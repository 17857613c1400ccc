/*
 * Screen that lists the user's real estate entries, leaving loading and state to
 * RealEstateListPresenter and rendering what the presenter pushes through the RealEstateListView
 * methods into one list view. The presenter is a lateinit field returned by createPresenter, so
 * reading it before it is assigned throws. Tapping an item opens a detail screen with the cached
 * response. The add action goes through the presenter, which calls back here to hand the cached
 * response to the add screen and close this one.
 */
package sa.gov.ca.app.application.realestatelist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.binding.RealEstateInfoFragmentBinding
import app.common.ui.showErrorAlert
import sa.gov.ca.R
import sa.gov.ca.app.application.realestatelist.addrealestateinfo.AddRealEstateInfoActivity
import sa.gov.ca.app.application.realestatelist.realestateinfo.RealEstateInfoActivity
import sa.gov.ca.app.custom_views.CustomListView

class RealEstateListActivity :
    RealEstateListInjectionBase<RealEstateInfoFragmentBinding, RealEstateListView, RealEstateListPresenter>(),
    RealEstateListView {

    lateinit var presenter: RealEstateListPresenter

    override fun createBinding() = RealEstateInfoFragmentBinding.inflate(layoutInflater)

    override fun createPresenter() = presenter

    override fun navigateToAddRealEstate() {
        // The cached response may be null if nothing has loaded yet; it is passed to the add
        // screen as is.
        val response =  presenter.response
        val intent = AddRealEstateInfoActivity.FACTORY.createIntent(this,response)
        startActivityForResult(intent, 1)
        finish()
    }

    override fun showError(exception: String) {
        binding.realEstateInfoListView.showMessage(exception)
    }

    override fun showErrorMessage(errorMessage: Int) {
        binding.realEstateInfoListView.showMessage(getString(errorMessage))
    }

    override fun showErrorDialog(errorMessage: Int) {
        this.showErrorAlert(getString(errorMessage))
    }

    override fun showLoading(show: Boolean) {
        binding.realEstateInfoListView.showProgressBar(show)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            setTitle(getString(R.string.assets))
            setDisplayHomeAsUpEnabled(true)
        }

        setUpListeners()
    }

    private fun setUpListeners() {
        binding.realEstateInfoListView.setOnRefreshClickListener { forwardExtras() }
        binding.realEstateInfoListView.setOnItemClickListener {
            // The !! throws if an item is clicked before any response is cached; the detail screen
            // gets the whole response paired with the clicked item.
            val response = presenter.response!!
            RealEstateInfoActivity.FACTORY.createIntent(this, Pair(response, it)).also(this::startActivity)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.add_new_real_estate, menu)
        return true
    }

    /**
     * Home closes the screen; the add button only notifies the presenter, which calls back
     * navigateToAddRealEstate.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.addRealEstateButton -> {
                presenter.onAddClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun showRealEstates(item: List<CustomListView.Item>?) {
        binding.realEstateInfoListView.setItems(item)
    }

    companion object FACTORY {
        fun createIntent(context: Context): Intent = Intent(context, RealEstateListActivity::class.java)
    }
}

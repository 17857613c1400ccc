/*
 * Shows one real estate item read-only and hands it on for editing. createIntent packs the full
 * response and the chosen item's index into a Pair under the "old" extra. The presenter reads that
 * same key, keeps both values and calls showRealEstate, which turns the item into display rows.
 * Tapping the edit menu entry goes to the presenter, which calls back openUpdateScreen; that
 * passes the same Pair to the update screen and closes this one.
 */
package sa.gov.ca.app.application.realestatelist.realestateinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.binding.RealEstateInfoBinding
import javax.inject.Inject
import app.applicant.ui.ApplicantDataListItems
import sa.gov.ca.R
import sa.gov.ca.app.application.realestatelist.updaterealestateinfo.UpdateRealEstateInfoActivity
import sa.gov.ca.domain.applicant.entities.RealEstateItem
import sa.gov.ca.domain.applicant.entities.RealEstateResponse

class RealEstateInfoActivity : RealEstateInfoInjectionBase<RealEstateInfoBinding,RealEstateInfoView, RealEstateInfoPresenter>(),RealEstateInfoView {
    companion object FACTORY {
        /**
         * The Int is the item's position inside the response's real estate items, so 2 selects the
         * third entry.
         */
        fun createIntent(context: Context, datas: Pair<RealEstateResponse,Int>): Intent {
            val intent = Intent(context, RealEstateInfoActivity::class.java)
            intent.putExtra("old", datas)
            return intent
        }
    }
  @Inject
  lateinit var presenter:RealEstateInfoPresenter

    private fun setupToolbar() {
        with(binding.includeToolbar) {
            setSupportActionBar(toolbar)
            supportActionBar?.let {
                it.title = getString(R.string.assets)
                it.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    /**
     * Returns the field-injected instance, so this must run after injection; reading the lateinit
     * field earlier throws.
     */
    override fun createPresenter(): RealEstateInfoPresenter = presenter

    override fun showRealEstate(realEstateItem: RealEstateItem) {
        val list = ApplicantDataListItems.realEstateItems(this, realEstateItem, presenter.rawGsonConverter)
    binding.realEstateInfo.setItems(list)
    }

    override fun openUpdateScreen() {
     // Hands over the same response and index this screen received, so the update screen edits
     // that item; this screen is finished right after launching it.
     startActivityForResult(UpdateRealEstateInfoActivity.createIntent(this, presenter.getResultData()),1);
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
     setupToolbar()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit, menu)
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.editButton->
            {
                // The edit entry goes through the presenter, which answers by calling
                // openUpdateScreen.
                presenter.onUpdateClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun createBinding(): RealEstateInfoBinding = RealEstateInfoBinding.inflate(layoutInflater)

}

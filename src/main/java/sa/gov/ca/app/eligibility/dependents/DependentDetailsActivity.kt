/*
 * Shows one dependent's eligibility record as a read-only list of labelled rows. The record comes
 * in as a serializable extra that createIntent packs. onCreate reads that extra back and turns it
 * into four rows: name, relationship, status and process date. The toolbar's up arrow closes the
 * screen. Injection and view binding come from the Hilt base class, which uses createBinding.
 */
package sa.gov.ca.app.eligibility.dependents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.binding.EligibilityDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.ca.R
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.app.eligibility.getEligibilityStatusText
import sa.gov.ca.app.eligibility.getFullName
import sa.gov.ca.app.eligibility.getRelationshipStringRes
import sa.gov.ca.domain.eligibility.entities.DependentsEligibilityInfo

@AndroidEntryPoint
class DependentDetailsActivity :
    DependentDetailsHiltActivity<EligibilityDetailsBinding>() {

    companion object {
        /**
         * A null item is accepted here, but onCreate casts the extra to a non-null type.
         */
        fun createIntent(context: Context, dependentsInfoItem: DependentsEligibilityInfo?): Intent =
            Intent(context, DependentDetailsActivity::class.java).apply {
                putExtra("extraItem", dependentsInfoItem)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbarContent.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.dependentDetailsTitle)
        // The key must match the one createIntent writes. A missing or null extra makes this
        // non-null cast throw.
        val item = intent.extras?.getSerializable("extraItem") as DependentsEligibilityInfo
        binding.dependentsDetailsList.setItems(arrayListOf(
            CustomListView.Item(getString(R.string.dependentName), value = item.getFullName()),
            CustomListView.Item(getString(R.string.dependentRelationShip), value = getString(getRelationshipStringRes(item.relationShip))),
            CustomListView.Item(getString(R.string.dependentStatus), value = getEligibilityStatusText(this, item.eligibilityStatus)),
            CustomListView.Item(getString(R.string.dependentProcessDate), value = item.processDate?.substring(0, 7))
        ))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Treats the up arrow like back, closing this screen instead of navigating to a
            // parent.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun createBinding(): EligibilityDetailsBinding {
        return EligibilityDetailsBinding.inflate(layoutInflater)
    }
}

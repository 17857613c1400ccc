/*
 * Shows the details of a single appeal that arrives as a parcelable extra on the launching Intent.
 * onCreate sets up the toolbar with an up button, then reads the extra and, if it is present,
 * copies its fields into the binding's text views.
 */
package sa.gov.ca.app.eligibility.appeals.details

import android.os.Bundle
import androidx.core.content.ContextCompat
import appeals.AppealsItemUiState
import app.binding.EligibilityAppealDetailsBinding
import sa.gov.ca.R
import java.util.Locale

class EligibilityAppealDetailsActivity : EligibilityAppealDetailsBaseActivity<EligibilityAppealDetailsBinding>() {

    /**
     * This is resolved on first use, which happens in onCreate after the Intent is set. It is null
     * when the "appeal_details" extra is absent, and then nothing is bound.
     */
    private val appealDetails by lazy {
        intent.getParcelableExtra("appeal_details") as AppealsItemUiState?
    }
    companion object {}

    override fun createBinding(): EligibilityAppealDetailsBinding =
        EligibilityAppealDetailsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbarContent.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.appeals)
            setDisplayHomeAsUpEnabled(true)
        }
        appealDetails?.let {
            bindAppealDetails(it)
        }
    }

    private fun bindAppealDetails(item: AppealsItemUiState) =
        binding.apply {
            tvAppealNumber.text = item.number
            tvClientName.text = item.name
            // Locale.ENGLISH keeps the formatting the same whatever the device locale is. The
            // pattern comes from resources, and item.date is its only argument.
            tvAppealDate.text = String.format(
                Locale.ENGLISH,
                root.context.getString(R.string.date_format_default),
                item.date
            )
            tvAppealMainCategory.text = item.mainCategory
            tvAppealSubCategory.text = item.subCategory
            tvAppealStatus.apply {
                // statusValue and statusColor are resource ids, resolved here against the view's
                // context.
                text = root.context.getString(item.statusValue)
                setTextColor(ContextCompat.getColor(root.context, item.statusColor))
            }
            tvRejectReason.text = item.rejectReason

        }
}

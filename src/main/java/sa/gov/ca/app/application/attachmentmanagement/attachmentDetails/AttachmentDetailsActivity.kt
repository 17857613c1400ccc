/*
 * Shows one attachment's details and a list of action buttons. The attachment arrives as a
 * Serializable extra in the intent from createIntent. Its fields fill the details list, and the
 * button list is filled separately. Tapping any button opens ViewAttachmentActivity with the same
 * attachment object.
 */
package sa.gov.ca.app.application.attachmentmanagement.attachmentDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.applicant.ui.ApplicantDataListItems
import app.binding.AttachmentDetailsBinding
import sa.gov.ca.R
import sa.gov.ca.app.application.attachmentmanagement.viewAttachment.ViewAttachmentActivity
import sa.gov.ca.domain.applicant.entities.AttachmentsManagementsResponse

class AttachmentDetailsActivity : AttachmentDetailsBase<AttachmentDetailsBinding>() {

    companion object {
        fun createIntent(
            context: Context,
            item: AttachmentsManagementsResponse?
        ): Intent = Intent(context, AttachmentDetailsActivity::class.java).apply {
            // The key must match the one read in onCreate. A null item is still put, as a null
            // extra.
            putExtra("extraItem", item)
        }
    }

    override fun createBinding(): AttachmentDetailsBinding =
        AttachmentDetailsBinding.inflate(layoutInflater)

    private fun setupDetailsList(attachments: AttachmentsManagementsResponse?) {
        binding.attachmentButtonList.setItems(ApplicantDataListItems.viewAttachmentItems(this))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.title_attachments_management)
            setDisplayHomeAsUpEnabled(true)
        }

        // The safe cast gives null when the extra is missing or of another type.
        val attachmentObj: AttachmentsManagementsResponse? =
            intent.extras?.getSerializable("extraItem") as? AttachmentsManagementsResponse

        // Every button opens the same viewer with the same attachment, whichever row is tapped.
        binding.attachmentButtonList.setOnItemClickListener {
            startActivity(ViewAttachmentActivity.createIntent(this, attachmentObj))
        }
        setupAttachmentItems(attachmentObj)
        setupDetailsList(attachmentObj)
    }

    private fun setupAttachmentItems(attachments: AttachmentsManagementsResponse?) {
        // When the attachment is null, the details list is left empty and the button list is still
        // shown.
        if (attachments != null) {
            binding.attachmentDetailsList.setItems(ApplicantDataListItems.attachmentItems(this, attachments))
        }
    }
}

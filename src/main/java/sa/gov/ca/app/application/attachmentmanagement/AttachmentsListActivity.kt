/*
 * Shows the attachments list screen and hands its data work to the presenter. The presenter calls
 * back through the view methods here: rows go into the custom list, string messages appear inside
 * the list, resource ids become alert dialogs, and the loading flag drives the list's progress
 * bar. Tapping a row asks the presenter for the attachment at that position and opens the details
 * screen with it. The refresh action is wired to the inherited forwardExtras.
 */
package sa.gov.ca.app.application.attachmentmanagement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.AttachmentContainerBinding
import app.common.ui.showErrorAlert
import sa.gov.ca.R
import sa.gov.ca.app.application.attachmentmanagement.attachmentDetails.AttachmentDetailsActivity
import sa.gov.ca.app.custom_views.CustomListView

class AttachmentsListActivity :
    AttachmentsListBase<AttachmentContainerBinding, AttachmentsListView, AttachmentsListPresenter>(),
    AttachmentsListView {
    companion object {
        fun createIntent(
            context: Context,
        ): Intent = Intent(context, AttachmentsListActivity::class.java)
    }

    /**
     * Must be assigned before the base class calls createPresenter(), or lateinit reading it
     * throws.
     */
    lateinit var presenter: AttachmentsListPresenter

    override fun createPresenter(): AttachmentsListPresenter = presenter

    override fun showItems(it: List<CustomListView.Item>) {
        binding.attachmentList.setItems(it)
    }

    /**
     * Text shown here replaces the list content in place, unlike showErrorMessage, which opens a
     * dialog.
     */
    override fun showError(exception: String) {
        binding.attachmentList.showMessage(exception)
    }

    /**
     * Takes a string resource id and resolves it before showing the alert.
     */
    override fun showErrorMessage(errorMessage: Int) {
        showErrorAlert(getString(errorMessage))
    }

    override fun createBinding(): AttachmentContainerBinding =
        AttachmentContainerBinding.inflate(layoutInflater)

    override fun showLoading(show: Boolean) {
        binding.attachmentList.showProgressBar(show)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.title_attachments_management)
            setDisplayHomeAsUpEnabled(true)
        }
        // The function reference is passed, so each refresh click calls forwardExtras again.
        binding.attachmentList.setOnRefreshClickListener(::forwardExtras)
        // The index is the tapped row's position. If the presenter holds no list, getAttachment
        // gives null, and the details screen then shows no attachment rows.
        binding.attachmentList.setOnItemClickListener {
            startActivity(AttachmentDetailsActivity.createIntent(this, presenter.getAttachment(it)))
        }
    }
}

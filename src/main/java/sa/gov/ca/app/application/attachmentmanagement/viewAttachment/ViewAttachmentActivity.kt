/*
 * Shows one attachment, either as a scrollable PDF or as a bitmap, and acts as the view that
 * ViewAttachmentPresenter drives. The presenter loads the file and calls back showPdf, showImage,
 * the loading toggles or one of the error methods; each display method makes one of the two
 * widgets visible and hides the other. The PDF viewer reports page changes and load completion
 * back to this activity. The share menu item goes to the presenter, which answers through
 * shareFile with a URI and a MIME type.
 */
package sa.gov.ca.app.application.attachmentmanagement.viewAttachment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.binding.ViewAttachmentBinding
import app.common.ui.showToast
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.shockwave.pdfium.PdfDocument
import java.io.File
import sa.gov.ca.R
import sa.gov.ca.domain.applicant.entities.AttachmentsManagementsResponse

class ViewAttachmentActivity :
    ViewAttachmentBase<ViewAttachmentBinding, ViewAttachmentView, ViewAttachmentPresenter>(),
    OnPageChangeListener, OnLoadCompleteListener, ViewAttachmentView {

    private var currentPage = 0

    companion object {
        /**
         * Builds the launch intent. onCreate reads the same "attachmentItem" key and casts it to a
         * non-null item, so callers must pass an item here.
         */
        fun createIntent(
            context: Context,
            item: AttachmentsManagementsResponse?
        ) =
            Intent(context, ViewAttachmentActivity::class.java)
                .putExtra("attachmentItem", item)
    }

    private fun onErrorClick(view: View) {
        forwardExtras()
    }

    // Walks the nested bookmarks of the document outline.
    private fun addOutlineEntries(
        tree: List<PdfDocument.Bookmark>,
        sep: String
    ) {
        for (entry in tree) {
            if (entry.hasChildren()) {
                addOutlineEntries(entry.children, "$sep-")
            }
        }
    }

    override fun createBinding(): ViewAttachmentBinding =
        ViewAttachmentBinding.inflate(layoutInflater)

    /**
     * Must be assigned before the base class calls createPresenter, because reading an unset
     * lateinit property throws.
     */
    lateinit var presenter: ViewAttachmentPresenter

    override fun createPresenter(): ViewAttachmentPresenter = presenter

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        // Remembered so that a later showPdf reopens at the page that was last shown.
        currentPage = page
    }

    override fun loadComplete(nbPages: Int) {
        val meta = binding.pdfView.tableOfContents
        if (meta != null) {
            addOutlineEntries(meta, "-")
        }
    }

    override fun showPdf(file: File) {
        // defaultPage uses currentPage, so a reload keeps the reader's position. Page changes and
        // load completion come back to onPageChanged and loadComplete.
        binding.pdfView.fromFile(file)
            .defaultPage(currentPage).enableSwipe(true).swipeHorizontal(false).onPageChange(this).enableAnnotationRendering(true)
            .onLoad(this)
            .scrollHandle(DefaultScrollHandle(this))
            .load()
        binding.pdfView.visibility = View.VISIBLE
        binding.attachmentImage.visibility = View.GONE
    }

    override fun showError(exception: String) {
        binding.errorText.visibility = View.VISIBLE
        binding.errorText.text = exception
    }

    override fun shareFile(uri: Uri?, type: String?) {
        // The read-URI grant lets the receiving app open the content URI. The URI is set both as
        // data and as EXTRA_STREAM, and the type may be null.
        val share = Intent().apply {
            action = Intent.ACTION_SEND
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(uri, type)
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        startActivity(Intent.createChooser(share, getString(R.string.share_with)))
    }

    override fun showImage(bitmap: Bitmap) {
        binding.attachmentImage.setImageBitmap(bitmap)
        binding.attachmentImage.visibility = View.VISIBLE
        binding.pdfView.visibility = View.GONE
    }

    override fun showErrorMessage(errorMessage: String) {
        binding.errorText.visibility = View.VISIBLE
        binding.errorText.text = errorMessage
    }

    override fun showErrorResource(errorMessage: Int) {
        // Resource errors appear as a toast, while the string errors above appear in the tappable
        // error text.
        showToast(getString(errorMessage))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.errorText.setOnClickListener { view -> onErrorClick(view) }

        // Only the title is taken here; loading the attachment itself is left to the presenter.
        val item: AttachmentsManagementsResponse =
            intent.extras?.getSerializable("attachmentItem") as AttachmentsManagementsResponse
        title = item.fileName
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share_attachment, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.shareAttachment) {
            // The presenter picks the URI and MIME type and answers through shareFile.
            presenter.shareAttachment()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}

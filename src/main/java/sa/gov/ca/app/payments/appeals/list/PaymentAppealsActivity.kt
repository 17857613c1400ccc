/*
 * Runs the payment appeals screen: it sets up the toolbar and two tabs, shows the loading state,
 * and turns view-model effects into messages or an attachment-source dialog. When the view model
 * emits Dismiss, the dialog lets the user pick gallery or files. The choice is stored in
 * selectedSource and a read permission is requested; once it is granted, the matching picker
 * opens. Any URI that comes back is sent to the view model as UploadAttachment. selectedSource is
 * shared between the dialog handler and the permission callback, so it must be set before the
 * permission launcher is started.
 */
package sa.gov.ca.app.payments.appeals.list

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.binding.PaymentAppealsBinding
import app.common.ui.showToast
import app.events.UiEvent
import app.events.ViewAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import sa.gov.ca.R
import sa.gov.ca.app.payments.appeals.core.AttachmentSource
import sa.gov.ca.app.payments.appeals.core.PaymentAppealsUIState
import sa.gov.ca.app.payments.appeals.list.tabs.PaymentAppealsFragment
import sa.gov.ca.app.payments.appeals.list.tabs.PaymentAppealsFragment2
import sa.gov.ca.utils.custom_views.tabs.TabItem

class PaymentAppealsActivity : PaymentAppealsHiltActivity<PaymentAppealsBinding, PaymentAppealsUIState, UiEvent, ViewAction, PaymentAppealsViewModel>() {

    override val viewModel: PaymentAppealsViewModel by viewModels()
    /**
     * Defaults to GALLERY and is overwritten by each dialog choice. The permission callback reads
     * it later to decide which picker to open.
     */
    private var selectedSource = AttachmentSource.GALLERY


    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, PaymentAppealsActivity::class.java)
        }

    }

    override fun createBinding(): PaymentAppealsBinding {
        return PaymentAppealsBinding.inflate(layoutInflater)
    }


    /**
     * Dismiss does not close anything here; it is the trigger that opens the attachment-source
     * dialog.
     */
    override fun handleEffect(effect: UiEvent) {
        when (effect) {
            is UiEvent.ShowMessage -> showMessage(effect.msg)
            is UiEvent.Dismiss -> showSourceDialog()
        }
    }

    /**
     * Only the loading flag is drawn from the state; the tab fragments render the appeal lists
     * themselves.
     */
    override fun renderState(state: PaymentAppealsUIState) =
        with(binding) {
            stateView.showLoading(state.showLoading)

        }

    override fun initViews() {

        setSupportActionBar(binding.toolbar.toolbar)
        // Reset is dispatched before the tabs are created, so the view model starts from a cleared
        // state each time initViews runs.
        sendInitialEvent()
        supportActionBar?.run {
            title = getString(R.string.title_payment_appeals)
            setDisplayHomeAsUpEnabled(true)
        }
        // The tab order is fixed: current appeals first, then past appeals.
        binding.tabsView.setTabs(
            this, listOf(
                TabItem(
                    getString(R.string.current_appeals), PaymentAppealsFragment()
                ),
                TabItem(
                    getString(R.string.past_appeals), PaymentAppealsFragment2()
                )
            )
        )
        onViewsReady()
    }

    private fun onViewsReady() {

    }


    private fun showSourceDialog() {

        // Index 0 of R.array.attachment_source maps to gallery and every other index maps to
        // files, so the array's item order must match this mapping.
        MaterialDialog(this).title(R.string.select_attachment_source).listItems(
            R.array.attachment_source
        ) { _, index, _ ->
            when (index) {
                0 -> requestGalleryAccess()
                else -> requestFilesAccess()
            }
        }.show()
    }


    private fun requestFilesAccess() {
        selectedSource = AttachmentSource.FILES

        // On API 33 and above READ_MEDIA_IMAGES replaces READ_EXTERNAL_STORAGE. The files path
        // requests the same permission as the gallery path.
        val storagePermission = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                Manifest.permission.READ_MEDIA_IMAGES
            }

            else -> {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        }
        storagePermissionLauncher.launch(storagePermission)
    }

    private fun requestGalleryAccess() {
        selectedSource = AttachmentSource.GALLERY
        val storagePermission = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                Manifest.permission.READ_MEDIA_IMAGES
            }

            else -> {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        }
        storagePermissionLauncher.launch(storagePermission)
    }

    /**
     * The launcher is registered in a field initializer so registration happens before the
     * activity starts, as the Activity Result API requires. If permission is denied, only a toast
     * is shown and no picker opens.
     */
    private val storagePermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                launchSelectedSource(selectedSource)
            } else {
                this@PaymentAppealsActivity.showToast("Permission Denied!")
            }
        }

    /**
     * The URI is null when the user cancels, and in that case nothing is dispatched.
     */
    private val imageGalleryLauncher =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            if (uri != null) {
                onImageUriReceived(uri)
            }

        }
    private val pngMediaLauncher =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri: Uri? ->
            if (uri != null) {
                onImageUriReceived(uri)
            }
        }

    /**
     * On API 33 and above the system photo picker is limited to PNG. Older versions fall back to
     * GetContent with the same MIME type.
     */
    private fun launchGalleryPicker() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                pngMediaLauncher.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.SingleMimeType("image/png")
                    )
                )
            }

            else -> {

                imageGalleryLauncher.launch("image/png")
            }
        }
    }

    /**
     * The parameter shadows the field; the permission callback passes the field's current value
     * in.
     */
    private fun launchSelectedSource(selectedSource: AttachmentSource) {
        when (selectedSource) {
            AttachmentSource.GALLERY -> {
                launchGalleryPicker()
            }

            AttachmentSource.FILES -> {
                launchFilePicker()
            }
        }
    }

    /**
     * Only files with the application/pdf MIME type are offered, and a cancelled pick (null URI)
     * is ignored.
     */
    private val pdfLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            onFileUriReceived(uri)

        }
    }

    private fun launchFilePicker() {
        pdfLauncher.launch("application/pdf")
    }

    /**
     * File and image URIs produce the same action, so the view model cannot tell which picker a
     * URI came from.
     */
    private fun onFileUriReceived(uri: Uri) = dispatchEvent(ViewAction.UploadAttachment(uri))

    private fun onImageUriReceived(uri: Uri) = dispatchEvent(ViewAction.UploadAttachment(uri))
    private fun dispatchEvent(event: ViewAction) = viewModel.sendEvent(event)

    private fun sendInitialEvent() = dispatchEvent(ViewAction.Reset)
}

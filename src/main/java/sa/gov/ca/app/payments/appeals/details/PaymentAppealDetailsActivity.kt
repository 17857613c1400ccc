/*
 * Shows one payment appeal passed in the launching intent and lets the user pick a single image or
 * PDF attachment for the view model to upload. User actions and picker results become
 * PaymentAppealDetailsEvent values sent to the view model, and its UI state returns through
 * renderState, with messages through handleEffect. Picking an attachment follows a fixed order:
 * the source dialog records attachmentSource, a runtime permission is requested, and only when it
 * is granted does launchAttachmentPicker open the matching picker.
 */
package sa.gov.ca.app.payments.appeals.details

import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.documentfile.provider.DocumentFile
import app.binding.PaymentAppealDetailsBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import sa.gov.ca.R
import sa.gov.ca.app.payments.appeals.core.AttachmentSource
import sa.gov.ca.app.payments.appeals.core.PaymentAppealsItem
import app.common.ui.showToast
import java.util.Locale

class PaymentAppealDetailsActivity :
    PaymentAppealDetailsBaseActivity<PaymentAppealDetailsBinding, PaymentAppealDetailsUIState, PaymentAppealDetailsSideEffect, PaymentAppealDetailsEvent, PaymentAppealDetailsViewModel>() {

    override val viewModel: PaymentAppealDetailsViewModel by viewModels()

    /**
     * Read lazily on first access; it is null when the intent has no "appeal_details" extra, and
     * then no SetPaymentAppealData event is sent.
     */
    private val appealDetails: PaymentAppealsItem? by lazy { intent.getParcelableExtra("appeal_details") }
    /**
     * Carries the user's source choice across the asynchronous permission request, because the
     * permission callback receives only the grant result; it is set before every permission
     * launch.
     */
    private var attachmentSource = AttachmentSource.GALLERY

    /**
     * Registered while the activity is being constructed, since Activity Result API launchers must
     * be registered before the activity is started.
     */
    private var permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                launchAttachmentPicker(attachmentSource)
            } else {
                showToast("Permission Denied!")
            }
        }

    override fun createBinding(): PaymentAppealDetailsBinding =
        PaymentAppealDetailsBinding.inflate(layoutInflater)

    override fun initViews() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.appeals)
            setDisplayHomeAsUpEnabled(true)
        }
        // Only seeds the view model; the appeal fields appear once the resulting state reaches
        // renderState.
        appealDetails?.let { dispatchEvent(PaymentAppealDetailsEvent.SetPaymentAppealData(it)) }

        binding.attachmentsSection.uploadButton.setOnClickListener { showAttachmentSourceDialog() }
        binding.uploadAttachmentButton.setOnClickListener { dispatchEvent(PaymentAppealDetailsEvent.UploadAttachment) }
    }

    /**
     * Rebinds every view from the full state on each call, so repeated states redraw the same
     * result.
     */
    override fun renderState(state: PaymentAppealDetailsUIState) {
        state.paymentAppealsItem?.let { paymentAppealsItem ->
            bindAppealDetails(paymentAppealsItem)
        }

        binding.attachmentsSection.root.isVisible = state.showAttachmentSection
        binding.uploadAttachmentButton.isVisible = state.showAttachmentSection
        binding.uploadAttachmentButton.isEnabled = state.enableSubmitButton

        binding.loadingView.showLoading(state.showLoading)
        // Runs after the visibility and enabled lines above, so when an attachment uri is present
        // its settings override them, for example re-enabling the upload button even if
        // enableSubmitButton is false.
        bindAttachmentSection(state.currentAttachmentItem)
    }

    private fun bindAppealDetails(paymentAppealsItem: PaymentAppealsItem) = with(binding) {
        appealNumber.text = paymentAppealsItem.number.toString()
        appealCategory.text = getString(paymentAppealsItem.category)
        // Locale.ENGLISH keeps the number formatting fixed regardless of the device locale.
        appealDate.text = String.format(
            Locale.ENGLISH,
            getString(R.string.date_format_default),
            paymentAppealsItem.date,
        )
        appealStatus.setText(paymentAppealsItem.statusValue)
        appealStatus.setTextColor(ContextCompat.getColor(this@PaymentAppealDetailsActivity, paymentAppealsItem.statusColor))
        rejectReason.text = paymentAppealsItem.rejectReason
    }

    /**
     * With a null uri nothing here changes, and the attachment views keep whatever the earlier
     * lines set.
     */
    private fun bindAttachmentSection(attachmentsItem: AttachmentItemUIState) = with(binding) {
        attachmentsItem.uri?.let {
            // The display name can be null, for example if the provider gives none, which leaves
            // the label empty.
            attachmentsSection.fileName.text = DocumentFile.fromSingleUri(this@PaymentAppealDetailsActivity, it)?.name
            if (attachmentsItem.isImage) {
                attachmentsSection.fileIcon.setImageURI(it)
            } else {
                attachmentsSection.fileIcon.setImageResource(R.drawable.ic_pdf_file)
            }

            uploadAttachmentButton.isEnabled = true

            attachmentsSection.fileName.isVisible = true
            attachmentsSection.fileIcon.isVisible = true
            // Once the attachment is uploaded, both the pick and upload buttons are hidden, so no
            // second file can be chosen or sent.
            attachmentsSection.uploadButton.isVisible = !attachmentsItem.isUploaded
            uploadAttachmentButton.isVisible = !attachmentsItem.isUploaded
        }
    }


    private fun showAttachmentSourceDialog() {
        MaterialDialog(this).title(R.string.select_attachment_source)
            .listItems(R.array.attachment_source) { _, pos, _ ->
//            0 Gallery
//            1 Files
                when (pos) {
                    0 -> onChooseGallery()
                    else -> onChooseFiles()
                }
            }.show()
    }

    private fun onChooseGallery() {
        attachmentSource = AttachmentSource.GALLERY

        permissionLauncher.launch(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        )
    }

    private fun onChooseFiles() {
        attachmentSource = AttachmentSource.FILES

        // Requests the same image or storage permission as the gallery path, so the PDF picker is
        // also gated on it.
        permissionLauncher.launch(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        )
    }

    private fun launchAttachmentPicker(attachmentSource: AttachmentSource) {
        when (attachmentSource) {
            AttachmentSource.FILES -> launchPdfPicker()
            AttachmentSource.GALLERY -> launchImagePicker()
        }
    }

    private fun launchImagePicker() {
        // On API 33 and above the system photo picker is used; older versions fall back to
        // GetContent filtered to the "image/png" MIME type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mediaLauncher.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly,
                ),
            )
        } else {
            galleryLauncher.launch("image/png")
        }
    }

    private fun launchPdfPicker() {
        pdfLauncher.launch("application/pdf")
    }

    /**
     * A null uri means the user cancelled, and no event is sent.
     */
    private val mediaLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
        if (it != null) {
            emitImageAttachment(it)
        }
    }

    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) {
        if (it != null) {
            emitImageAttachment(it)
        }
    }

    /**
     * Separate from galleryLauncher so its results are reported as PDF rather than image
     * attachments.
     */
    private val pdfLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) {
        if (it != null) {
            emitPdfAttachment(it)
        }
    }

    private fun emitImageAttachment(uri: Uri) {
        // The boolean is true for images and false for PDFs, the only difference from
        // emitPdfAttachment.
        dispatchEvent(PaymentAppealDetailsEvent.SetDocumentUri(uri, true))
    }

    private fun emitPdfAttachment(uri: Uri) {
        dispatchEvent(PaymentAppealDetailsEvent.SetDocumentUri(uri, false))
    }

    private fun dispatchEvent(event: PaymentAppealDetailsEvent) {
        viewModel.sendEvent(event)
    }

    override fun handleEffect(effect: PaymentAppealDetailsSideEffect) {
        // ShowMessage is the only side effect handled here.
        when (effect) {
            is PaymentAppealDetailsSideEffect.ShowMessage -> {
                showMessage(
                    effect.msg,
                )
            }
        }
    }

    companion object
}

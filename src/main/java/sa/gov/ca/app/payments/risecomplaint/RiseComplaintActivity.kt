/*
 * Lets the user raise a complaint on the payment passed in the launching intent, either as a short
 * payment with no attachment or as a payment not received with an attached image. Click listeners
 * switch between the two modes and gate the submit button, and a dialog picks camera or gallery. A
 * single permission launcher grants access for either source, and the chosen image's Uri is kept
 * in selectedImageUri. Submitting calls the injected presenter, which reports back through the
 * RiseComplaintView callbacks. On success the activity opens the payment details screen and closes
 * itself.
 */
package sa.gov.ca.app.payments.risecomplaint

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import app.binding.ActivityRiseComplaintBinding
import sa.gov.ca.R
import sa.gov.ca.data.common.convertUriToFile
import sa.gov.ca.app.payments.display.PaymentDetailsActivity
import sa.gov.ca.app.payments.mappers.paymentDetailItems
import sa.gov.ca.domain.payments.entities.CurrentPayment
import java.io.File
import javax.inject.Inject

class RiseComplaintActivity :
    RiseComplaintBaseActivity<ActivityRiseComplaintBinding, RiseComplaintView, RiseComplaintPresenter>(),
    RiseComplaintView {
    @Inject
    lateinit var presenter: RiseComplaintPresenter
    /**
     * True while the not-received mode is active; it decides whether submit uploads an image or
     * sends a plain complaint.
     */
    private var attachmentSelected: Boolean = false
    private var selectedImageUri: Uri? = null
    private var cameraImageUri: Uri? = null
    private var currentPayment: CurrentPayment = CurrentPayment()
    /**
     * Records which action asked for permission, so the shared permission callback knows whether
     * to open the camera or the gallery after a grant.
     */
    private var imageSource: ImageSource = ImageSource.CAMERA
    private val viewBinding: ActivityRiseComplaintBinding get() = binding

    private fun launchImageSource(imageSource: ImageSource) {
        when (imageSource) {
            ImageSource.CAMERA -> {
                launchCamera()
            }

            ImageSource.GALLERY -> {
                launchGallery()
            }
        }
    }

    /**
     * Serves both the camera and the media-read permissions. Like the other launchers it is
     * registered as a property initializer, because the Activity Result API requires registration
     * before the activity is started.
     */
    private val cameraPermissionLauncher = this.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            launchImageSource(imageSource);
        } else {
            showToast("Permission Denied!")
        }
    }

    private fun launchCameraPermission() {
        // This must be set before launching, because the grant callback reads it to choose the
        // action.
        imageSource = ImageSource.CAMERA
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun launchGalleryPermission() {
        imageSource = ImageSource.GALLERY
        cameraPermissionLauncher.launch(
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        )
    }

    private fun populateDetails() {
        currentPayment?.let { currentPayment ->
            viewBinding.currentPaymentListView.setItems(
                paymentDetailItems(
                    this,
                    currentPayment
                )
            )
        }
    }

    companion object {}

    private fun createCameraImageUri(): Uri {
        // Creates a file in the app cache and exposes it through FileProvider with the authority
        // from the fileAuthProvider string, so the camera app can write the photo into it;
        // deleteOnExit schedules removal when the JVM exits.
        val imageFile = File.createTempFile(
            "tmp_camera_image_file", ".png",
            cacheDir
        )
        imageFile.createNewFile()
        imageFile.deleteOnExit()
        return FileProvider.getUriForFile(
            this,
            getString(R.string.fileAuthProvider),
            imageFile
        )
    }

    fun showToast(message: String) {
        Toast.makeText(this , message, Toast.LENGTH_LONG).show()
    }

    private fun setupListeners() {
        // Short-payment mode needs no attachment: it hides the upload area, forgets any chosen
        // image and re-enables submit.
        viewBinding.paymentShort.setOnClickListener {
            viewBinding.paymentNotRecived.setBackgroundResource(R.drawable.button_without_border)
            viewBinding.paymentShort.setBackgroundResource(R.drawable.button_border)
            attachmentSelected = false
            dismissDialog()
            viewBinding.uploadFileContainer.visibility = View.GONE
            selectedImageUri = null
            viewBinding.ivUploadedFile.setImageResource(R.drawable.ic_mobile_attachment)
        }
        viewBinding.paymentNotRecived.setOnClickListener {
            viewBinding.paymentShort.setBackgroundResource(R.drawable.button_without_border)
            viewBinding.paymentNotRecived.setBackgroundResource(R.drawable.button_border)
            attachmentSelected = true;
            // Submit stays disabled in this mode until an image exists, and showSelectedImage
            // enables it once one is chosen.
            if (selectedImageUri != null) {
                dismissDialog()
            } else {
                disableSubmit()
            }
            viewBinding.uploadFileContainer.visibility = View.VISIBLE
        }
        viewBinding.uploadFileButton.setOnClickListener {
            showImageSourceDialog()
        }
        viewBinding.riseComplaintButton.setOnClickListener {
            // Disabled first so that repeated taps send nothing until the button is enabled again.
            disableSubmit()
            if (attachmentSelected) {
                // The chosen Uri is turned into a File by convertUriToFile, and that file's path
                // is uploaded; the cycle id falls back to 0L when absent.
                presenter.uploadDocument(
                    convertUriToFile(this, selectedImageUri!!).path,
                    currentPayment.paymentCycleId?: 0L,
                    currentPayment.paymentRefrenceNumber.toString()
                )
            } else {
                presenter.submitComplaint(
                    "91202", 0, currentPayment.paymentCycleId?: 0L,
                    currentPayment.paymentRefrenceNumber.toString()
                )
            }
        }
    }

    private fun showImageSourceDialog() {
        val dialog = MaterialDialog(this).title(R.string.select_image_source)
        // Index 0 of the image_source array opens the camera, and any other index opens the
        // gallery.
        dialog.listItems(R.array.image_source) { _, index, _ ->
            when (index) {
                0 -> {
                    launchCameraPermission()
                }

                else -> {
                    launchGalleryPermission()
                }
            }
        }
        dialog.show()
    }

    private fun launchCamera() {
        cameraImageUri = createCameraImageUri()
        // The Uri is kept in a field because the TakePicture callback reports only success or
        // failure, not where the image went.
        cameraLauncher.launch(cameraImageUri)
    }

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
            if (result) {
                cameraImageUri?.let {
                    showSelectedImage(it)
                }
            }
        }

    private fun launchGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13 (API 33)
            pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else { // Older versions
            galleryLauncher.launch("image/*")
        }
    }

    // Launcher for Android 13+
    private val pickMediaLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let { showSelectedImage(it) }
        }

    // Launcher for older versions
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { showSelectedImage(it) }
        }

    private fun showSelectedImage(uri: Uri) {
        // Storing the Uri and then enabling submit is what makes an attached-image submission
        // possible.
        selectedImageUri = uri!!
        viewBinding.ivUploadedFile.setImageURI(uri)
        viewBinding.ivUploadedFile.visibility = View.VISIBLE
        dismissDialog()
    }

    override fun showError(exception: String) {
        showSnackBar(exception)
    }

    override fun showErrorResource(errorMessage: Int) {
        showSnackBar(getString(errorMessage))
    }

    override fun showSuccess(successMessage: String) {
        showToast(message = successMessage)
        // The details screen receives the payment with enableComplaint cleared, and finish removes
        // this screen from the back stack.
        currentPayment.enableComplaint = false
        startActivity(PaymentDetailsActivity.createIntent(this,currentPayment))
        this.finish()
    }

    fun disableSubmit() {
        viewBinding.riseComplaintButton.isEnabled = false
        viewBinding.riseComplaintButton.setBackgroundResource(R.drawable.gray_submit_button)
    }

    /**
     * Despite its name, this restores the submit button to its enabled blue look; disableSubmit is
     * its counterpart.
     */
    override fun dismissDialog() {
        viewBinding.riseComplaintButton.isEnabled = true
        viewBinding.riseComplaintButton.setBackgroundResource(R.drawable.button_blue)
    }

    override fun showLoading() {
        // The progress bar takes the submit button's place while a request runs, and hideLoading
        // swaps them back.
        viewBinding.riseComplaintProgressBar.visibility = View.VISIBLE
        viewBinding.riseComplaintButton.visibility = View.GONE
    }

    override fun hideLoading() {
        viewBinding.riseComplaintProgressBar.visibility = View.GONE
        viewBinding.riseComplaintButton.visibility = View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun createBinding(): ActivityRiseComplaintBinding {
        return ActivityRiseComplaintBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): RiseComplaintPresenter {
        // Returns the instance supplied through @Inject rather than building a new one.
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(viewBinding.toolbarContent.toolbar)
        supportActionBar?.apply {
            setTitle(getString(R.string.riseComplaint))
            setDisplayHomeAsUpEnabled(true)
        }
        // The payment arrives as a Serializable extra under the key extraItem.
        currentPayment = intent.extras?.getSerializable("extraItem") as CurrentPayment
        currentPayment.toString()
        setupListeners()
        // Called after setupListeners so the screen opens with submit disabled until a mode is
        // chosen.
        disableSubmit()
        populateDetails()
    }

}

/*
 * A ticket form screen that loads its category list from a bundled JSON resource into the view
 * model, draws each SuggestionsUiState it receives, and sends user input back as RaiseTicketAction
 * events. Rendering fills the category spinners, the date field and the per-field error messages,
 * and it fills the user's details or loads a captcha. Attachments go through three steps: the user
 * picks a source in a dialog, a permission request runs, and the result launches the matching
 * picker. The picked URI is copied to a file and sent as SetDocumentUri. attachmentSource carries
 * the chosen source across the permission round trip, and renderedUser and wasLoading decide when
 * details and the captcha are refilled. Effects either show a snackbar or close the screen.
 */
package sa.gov.ca.app.tickets.raise

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import tickets.model.TicketsCategoryItem
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import app.binding.TicketFormBinding
import app.common.ui.showToast
import javax.inject.Inject
import sa.gov.ca.R
import sa.gov.ca.app.custom_views.DatePickerFragment
import sa.gov.ca.data.common.convertUriToFile
import sa.gov.ca.domain.user.entities.UserDetails
import app.util.formatDate
import app.util.RoundedTransformation

/**
 * Implements the base's hooks initViews, renderState, handleEffect and createBinding, and
 * implements OnDateSelectedListener so the date picker fragment can report a chosen date back to
 * this activity.
 */
class RaiseTicketActivity :
    RaiseTicketBase<TicketFormBinding, SuggestionsUiState, TicketRaiseEffect, RaiseTicketAction, RaiseTicketViewModel>(),
    DatePickerFragment.OnDateSelectedListener {

    /**
     * Used only by loadCaptcha, so injection must be done before the first render that loads a
     * captcha.
     */
    @Inject
    lateinit var picasso: Picasso

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, RaiseTicketActivity::class.java)
        }
    }

    override val viewModel: RaiseTicketViewModel by viewModels()
    /**
     * Remembered between the permission request and its result, because the permission callback
     * receives only a boolean; requestGalleryPermission and requestFilesPermission set it just
     * before launching.
     */
    private var attachmentSource: AttachmentSource = AttachmentSource.GALLERY
    /**
     * The last user written into the form; renderState compares the next state's user with this
     * (by equals) so that repeated emissions of the same user neither rewrite the fields nor
     * reload the captcha.
     */
    private var renderedUser: UserDetails? = null
    /** True at first too, so the first render outside loading fills the details. */
    private var wasLoading = true
    /**
     * Launchers are created as field initializers so they are registered before the activity
     * starts, which the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onPermissionResult(isGranted)
        }

    /**
     * A denial opens no picker at all; the user must pick a source again to be asked once more.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            launchPickerForSource(attachmentSource)
        } else {
            showToast("Permission Denied!")
        }
    }

    private fun closeScreen() {
        this.finish()
    }

    /**
     * Photo picker used from API 33 on; a null URI (user cancelled) is ignored by onPhotoPicked.
     */
    private val mediaPickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            onPhotoPicked(uri)
        }

    private val galleryLauncher =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri ->
            onMediaPicked(uri)
        }

    private val pdfLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        onDocumentPicked(uri)
    }

    private fun launchPickerForSource(source: AttachmentSource) {
        when (source) {
            AttachmentSource.FILES -> launchFilePicker()
            AttachmentSource.GALLERY -> launchGalleryPicker()
        }
    }

    private fun launchGalleryPicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mediaPickerLauncher.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        } else {
            galleryLauncher.launch("image/*")
        }
    }

    private fun launchFilePicker() {
        pdfLauncher.launch("application/pdf")
    }

    private fun onDocumentPicked(uri: Uri?) {
        uri?.let {
            showFileAttachment(it)
        }
    }

    private fun showFileAttachment(uri: Uri) {
        viewModel.sendEvent(RaiseTicketAction.SetDocumentUri(Uri.fromFile(convertUriToFile(this, uri))))
        binding.uploadedFileImage.setImageResource(R.drawable.ic_mobile_attachment)
        binding.uploadedFileImage.visibility = View.VISIBLE
        showAttachmentName(uri)
    }

    private fun onPhotoPicked(uri: Uri?) {
        uri?.let { showImageAttachment(it) }
    }

    private fun onMediaPicked(uri: Uri?) {
        uri?.let { showImageAttachment(it) }
    }

    private fun showImageAttachment(uri: Uri) {
        viewModel.sendEvent(RaiseTicketAction.SetDocumentUri(Uri.fromFile(convertUriToFile(this, uri))))
        // Unlike the stored value, the preview reads the picker's original URI directly.
        binding.uploadedFileImage.setImageURI(uri)
        binding.uploadedFileImage.visibility = View.VISIBLE
        showAttachmentName(uri)
    }

    private fun showAttachmentName(uri: Uri) {
        // DocumentFile reads the display name from the provider; when it yields no name, the text
        // is set to null and the field shows empty.
        val attachment = androidx.documentfile.provider.DocumentFile.fromSingleUri(baseContext, uri)
        binding.fileNameText.setText(attachment?.name)
        binding.fileNameText.visibility = View.VISIBLE
    }

    override fun initViews() {
        setupToolbar()
        bindClickListeners()
        // Categories are read from a bundled JSON resource
        val categoryListType = object : com.google.gson.reflect.TypeToken<List<TicketsCategoryItem>>() {}.type
        val inputStream = baseContext.resources.openRawResource(R.raw.mock_category)
        // use closes the reader, and with it the raw resource stream, once the text is read.
        val categoryJson = inputStream.reader().use { it.readText() }

        val categoryList: List<TicketsCategoryItem?> =
            Gson().fromJson<List<TicketsCategoryItem?>>(
                categoryJson,
                categoryListType
            )
        // JSON null entries become null list elements, so they are dropped before the view model
        // sees the list.
        viewModel.setCategories(categoryList.filterNotNull())
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            setTitle(getString(R.string.label_raise_ticket))
            setDisplayHomeAsUpEnabled(true)
        }
        // Sub category starts disabled; bindSpinner's listener enables it once the main spinner
        // leaves position 0.
        binding.subCategoryLayout.isEnabled = false
        binding.subCategorySpinner.isEnabled = false
    }

    private fun bindClickListeners() {
        binding.submitButton.setOnClickListener(::onSubmitClicked)
        binding.uploadAttachmentButton.setOnClickListener(::onUploadAttachmentClicked)
        binding.captchaRefresh.setOnClickListener(::onCaptchaRefreshClicked)
    }

    override fun renderState(state: SuggestionsUiState) {
        binding.stateView.showLoading(state.showLoading)
        // Not while a submission runs: a new captcha then would replace the one being checked.
        // A finished submission used up its captcha, so a new one loads then too.
        val submissionEnded = wasLoading && !state.showLoading
        wasLoading = state.showLoading
        // Trace: the first idle state has wasLoading still true, so details fill. A second idle
        // state with an equal user skips. A submission then goes loading (skip, wasLoading becomes
        // true) and back to idle, so submissionEnded is true and a null user gets a fresh captcha.
        if (!state.showLoading && (submissionEnded || state.user != renderedUser)) {
            renderedUser = state.user
            populateUserDetails(state.user)
        }
        // Every render builds a new adapter and listener, then reapplies the state's selected
        // position.
        bindSpinner(
            binding.mainCategorySpinner, state.categoriesList.map(SuggestionsMainCategoryItemUiState::name),
            state.mainCategoryPosition
        ) { position ->
            viewModel.sendEvent(
                RaiseTicketAction.SetCurrentMainCategoryPosition(
                    position
                )
            )
        }
        bindSpinner(
            binding.mainCategorySpinner, state.categoriesList.map(SuggestionsMainCategoryItemUiState::name),
            state.mainCategoryPosition
        ) { position ->
            viewModel.sendEvent(RaiseTicketAction.SetCurrentMainCategoryPosition(position))
        }
        // Sub category names come from the state, which holds the subcategories of the currently
        // selected main category position.
        bindSpinner(
            binding.subCategorySpinner,
            state.subCategoriesList.map(SubCategory::name),
            state.subCategoryPosition
        ) { position ->
            viewModel.sendEvent(RaiseTicketAction.SetSubMainCategoryPosition(position))
        }

        // Re-set on each render so the click opens the picker with this state's date, not an
        // earlier one.
        binding.dateOfBirthText.setOnClickListener { onDateFieldClicked(state, it) }
        // formatDate returns null when parts are missing; then the field keeps whatever text it
        // already has.
        formatDate(
            state.selectedDate.day,
            state.selectedDate.month,
            state.selectedDate.year
        )?.let {
            binding.dateOfBirthText.setText(it)
        }

        // Written on every render, so a null message in the state clears the error shown on that
        // field.
        binding.ninEditText.error = state.inputNinValidationMessage
        binding.dateOfBirthText.error = state.inputDOBValidationMessage
        binding.nameEditText.error = state.inputNameValidationMessage
        binding.phoneSuggestion.phoneInput.error = state.inputMobileNumberValidationMessage
        binding.mainCategoryError.error = state.inputCategoryValidationMessage
        binding.subCategoryError.error = state.inputSubcategoryValidationMessage
        binding.requestExplanationEditText.error = state.inputDescriptionValidationMessage
        binding.captchaEditText.error = state.inputCaptchaValidationMessage
        binding.fileNameText.error = state.inputDocumentValidationMessage
    }

    private fun onDateFieldClicked(state: SuggestionsUiState, view: View) {
        openDatePickerWithDefaults(
            state.selectedDate.day,
            state.selectedDate.month,
            state.selectedDate.year,
            state.selectedDate.maxYear
        )
    }

    private fun openDatePickerWithDefaults(
        pickedDay: Int?,
        pickedMonth: Int?,
        pickedYear: Int?,
        pickedMaxYear: Int?
    ) {
        // With any of the four values null, the picker opens on today's Umm al-Qura date, with
        // today's year also used as the maximum year; the +1 turns the calendar's zero-based MONTH
        // into a one-based month, so a MONTH of 8 opens month 9.
        val cal = UmmalquraCalendar()
        if (pickedYear == null || pickedMonth == null ||
            pickedDay == null || pickedMaxYear == null
        ) {
            val currentYear = cal.get(UmmalquraCalendar.YEAR)
            showDatePicker(
                currentYear, currentYear, cal.get(
                    UmmalquraCalendar.MONTH
                ) + 1, cal.get(UmmalquraCalendar.DATE), false
            )
        } else {
            // Reopens on the date chosen earlier; note that showDatePicker takes the maximum year
            // first.
            showDatePicker(
                pickedMaxYear, pickedYear, pickedMonth, pickedDay, false
            )
        }
    }

    /**
     * The fragment is looked up by the same tag that showDatePicker used when showing it, so the
     * two tags must stay equal.
     */
    override fun onDateSelected(day: Int, month: Int, year: Int, maxYear: Int) {
        viewModel.sendEvent(RaiseTicketAction.SetSelectedDate(day, month, year, maxYear))
        val prev: Fragment? = supportFragmentManager.findFragmentByTag("DatePickerFragment")
        val dpFragment: DatePickerFragment = prev as DatePickerFragment
        dpFragment.dismiss()
    }

    private fun <T> createSpinnerAdapter(items: List<T>): ArrayAdapter<T> {
        return ArrayAdapter(this, R.layout.spinner_item, items).apply {
            setDropDownViewResource(R.layout.spinner_dropdown_item)
        }
    }

    private fun showDatePicker(strMaxYear: Int, preSelectedYearInEngCal: Int, preSelectedMonthInEngCal: Int, preSelectedDayInEngCal: Int, isWriterGregorianCal: Boolean) {
        val pickedDob = DatePickerFragment.DateInfo(
            strMaxYear,
            preSelectedYearInEngCal,
            preSelectedMonthInEngCal,
            preSelectedDayInEngCal
        )
        // Both callers pass false for the Gregorian flag.
        DatePickerFragment.newInstance(pickedDob, isWriterGregorianCal)
            .show(supportFragmentManager, "DatePickerFragment")
    }

    override fun handleEffect(effect: TicketRaiseEffect) {
        when (effect) {
            is TicketRaiseEffect.ShowError -> showSnackBar(effect.msg)
            is TicketRaiseEffect.NavigateBack -> {
                // The optional message is shown before finish, then the screen closes.
                effect.message?.let { showSnackBar(it) }
                closeScreen()
            }
        }
    }

    /**
     * Shared by both category spinners; the selection callback receives raw positions, including
     * 0.
     */
    private fun bindSpinner(
        spinner: Spinner,
        items: List<String>,
        selectedPosition: Int?,
        onSelected: (Int) -> Unit
    ) {
        val adapter = createSpinnerAdapter(items.toList())
        spinner.adapter = adapter
        // A null position leaves the spinner at its adapter's default selection.
        selectedPosition?.let(spinner::setSelection)

        // Position 0 acts as the placeholder entry: it is drawn grey, and any other position is
        // drawn black.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {

                (parent.getSelectedView() as TextView?)?.let { textView ->
                    if (position == 0) {
                        textView.setTextColor(
                            getColor(
                                R.color.color_grey_title
                            )
                        )
                    } else {
                        textView.setTextColor(Color.BLACK)
                    }
                }

                // Sub category is only selectable once a main category is chosen
                if (binding.mainCategorySpinner.selectedItemPosition == 0) {
                    // This checks the main spinner whichever spinner fired, so a selection in
                    // either one recomputes whether sub category is enabled.
                    binding.subCategorySpinner.isEnabled = false
                    binding.subCategoryLayout.isEnabled = false
                } else {
                    binding.subCategorySpinner.isEnabled = true
                    binding.subCategoryLayout.isEnabled = true
                }
                onSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>) = Unit
        }
    }

    /**
     * Reads every field, including those populateUserDetails filled and hid; validation happens in
     * the view model, which reports back through the state's validation messages.
     */
    private fun onSubmitClicked(view: View) {
        val userNin = binding.ninEditText.text.toString()
        val dob = binding.dateOfBirthText.text.toString()
        val userName = binding.nameEditText.text.toString()
        val phoneNumber = binding.phoneSuggestion.phoneInput.text.toString()
        val description = binding.requestExplanationEditText.text.toString()
        val captcha = binding.captchaEditText.text.toString()
        val attachment = ""

        dispatchEvent(
            RaiseTicketAction.SubmitTicket(
                nin = userNin,
                dateOfBirthHijri = dob,
                name = userName,
                mobileNumber = phoneNumber,
                description = description,
                relatedDocumentId = attachment,
                captcha = captcha
            )
        )
    }

    private fun dispatchEvent(event: RaiseTicketAction) {
        viewModel.sendEvent(event)
    }

    private fun onUploadAttachmentClicked(view: View) {
        showAttachmentSourceDialog()
    }

    /**
     * Reloads the captcha image and restarts the spinning animation on the refresh button.
     */
    private fun onCaptchaRefreshClicked(view: View) {
        loadCaptcha()
    }

    /**
     * With a known user the identity fields are filled and then hidden, and the captcha is hidden
     * too. With a null user only the captcha loads. renderState calls this outside a submission only
     * at first, when the user changes and when a submission ends, so other emissions keep the captcha.
     */
    private fun populateUserDetails(userDetails: UserDetails?) {
        userDetails?.let { user ->
            val nameEdit = Editable.Factory().newEditable(user.name)
            binding.nameEditText.setText(nameEdit)
            binding.nameEditText.visibility = View.GONE
            // A null dateOfBirth makes all three parts null, and formatDate then decides what
            // text, if any, results.
            val day = user.dateOfBirth?.toZonedDateTime()?.dayOfMonth
            val month = user.dateOfBirth?.toZonedDateTime()?.monthValue
            val year = user.dateOfBirth?.toZonedDateTime()?.year
            val formatDate = formatDate(day, month, year)
            binding.dateOfBirthText.setText(formatDate)
            binding.dateOfBirthText.visibility = View.GONE
            binding.phoneSuggestion.phoneInput.setText(
                Editable.Factory().newEditable(user.applicant?.mobileNumber)
            )
            binding.phoneSuggestion.phoneContainer.visibility = View.GONE
            binding.ninEditText.setText(Editable.Factory().newEditable(user.applicant?.userNin))
            binding.ninEditText.visibility = View.GONE
            // With a known user the captcha is hidden and never loaded, since loadCaptcha runs
            // only on the null branch.
            binding.captchaContent.visibility = View.GONE
        } ?: loadCaptcha()
    }

    private fun loadCaptcha() {
        // The refresh icon spins until Picasso reports either success or error.
        val anim = AnimationUtils.loadAnimation(this, R.anim.rotate)
        binding.captchaRefresh.startAnimation(anim)
        // NO_CACHE makes each call fetch a fresh image instead of reusing a bitmap from memory,
        // which a new captcha needs.
        picasso.load("https://portal.example/mobile/login/captcha-image")
            .memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE)
            .transform(RoundedTransformation(1))
            .into(binding.captchaImage, object : Callback {
                override fun onSuccess() {
                    binding.captchaRefresh.clearAnimation()
                }

                override fun onError(e: Exception?) {
                    binding.captchaRefresh.clearAnimation()
                    // The snackbar stays until acted on, and its action calls loadCaptcha again,
                    // so retries repeat as long as loading keeps failing.
                    showSnackBar(
                        message = getString(R.string.error_loading_verification_code),
                        length = Snackbar.LENGTH_INDEFINITE,
                        actionText = R.string.tryAgainText,
                        actionTextColor = R.color.colorError
                    ) {
                        loadCaptcha()
                    }
                }
            })
    }

    private fun showAttachmentSourceDialog() {
        val dialog = MaterialDialog(this)
            .title(R.string.select_attachment_source)
        // Index 0 of the attachment_source array means gallery and any other index means files, so
        // the array order must match.
        dialog.listItems(
            R.array.attachment_source,
        ) { _, index, _ ->
            if (index == 0) {
                requestGalleryPermission()
            } else {
                requestFilesPermission()
            }
        }
        dialog.show()
    }

    private fun requestGalleryPermission() {
        // Set before the permission launch so onPermissionResult opens the gallery picker.
        attachmentSource = AttachmentSource.GALLERY
        // From API 33 on, storage access is requested as READ_MEDIA_IMAGES; older versions ask for
        // READ_EXTERNAL_STORAGE.
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        permissionLauncher.launch(permission)
    }

    private fun requestFilesPermission() {
        // Set before the permission launch so onPermissionResult opens the PDF picker.
        attachmentSource = AttachmentSource.FILES
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        permissionLauncher.launch(permission)
    }

    /**
     * Inflates the form layout that the base class uses as this activity's binding.
     */
    override fun createBinding() = TicketFormBinding.inflate(layoutInflater)
}

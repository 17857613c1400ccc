/*
 * Drives a ticket-raising form. RaiseTicketAction events reach handleEvent and either update
 * SuggestionsUiState or start a submission; the chosen selections include the category,
 * subcategory, document URI and date. The user details read from preferences at construction pick
 * the submission path. With a stored user it goes through the SubmitTicketWithDocumentUseCase;
 * without one it goes through the SubmitTicketUseCase, which also carries a captcha. Both paths
 * clear old field messages, drive showLoading, emit NavigateBack on success, and turn failures
 * into per-field messages or a ShowError effect. Category and subcategory lists built here always
 * begin with a placeholder row, so UI positions are one ahead of the source data.
 */
package sa.gov.ca.app.tickets.raise

import android.net.Uri
import app.network.ErrorMessageMapper
import io.reactivex.Scheduler
import app.tickets.mapper.toAttachmentItem
import app.tickets.mapper.toTicketDetailItem
import tickets.model.TicketsCategoryItem
import tickets.model.TicketsSubCategory
import sa.gov.ca.R
import sa.gov.ca.base.mvi.MviViewModel
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.domain.common.exceptions.InvalidTicketInputException
import sa.gov.ca.domain.tickets.usecases.CheckCaptchaUseCase
import sa.gov.ca.domain.tickets.usecases.GetTicketCategoryUseCase
import sa.gov.ca.domain.tickets.usecases.RaiseTicketUseCase
import sa.gov.ca.domain.tickets.usecases.SubmitTicketUseCase
import sa.gov.ca.domain.tickets.usecases.SubmitTicketWithDocumentUseCase
import app.util.LocaleStringProvider
import app.util.PreferencesManager
import app.validation.FormValidator

/**
 * Both schedulers go only to MviViewModel. Note that raiseTicketWithAttachmentUseCase serves the
 * captcha path and raiseTicketWithoutCaptchaUseCase serves the signed-in path.
 */
class RaiseTicketViewModel(
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val stringProvider: LocaleStringProvider,
    private val getTicketCategoryUseCase: GetTicketCategoryUseCase,
    private val raiseTicketWithAttachmentUseCase: SubmitTicketUseCase,
    private val raiseTicketWithoutCaptchaUseCase: SubmitTicketWithDocumentUseCase,
    private val preferenceUtil: PreferencesManager
) : MviViewModel<SuggestionsUiState, TicketRaiseEffect, RaiseTicketAction>(androidScheduler, ioScheduler, SuggestionsUiState()) {

    /**
     * Placeholder row put at index 0 of every subcategory list built here, labelled with the
     * request_sub_type string.
     */
    private val subTypeItem = TicketsSubCategory(
        ID = "",
        name = stringProvider.getString(R.string.request_sub_type)
    )
    
    /**
     * Placeholder row put at index 0 of categoriesList by updateCategories; its only subcategory
     * is subTypeItem.
     */
    private val mainCategoryItem = TicketsCategoryItem(
        ID = "",
        name = stringProvider.getString(R.string.request_main_type),
        subCategories = listOf(subTypeItem)
    )

    /**
     * Runs at construction so state.user is set before any SubmitTicket event, because handleEvent
     * uses it to choose the submission path.
     */
    init {
        loadUserDetails()
    }

    // Clears all field validation errors before a new submission
    private fun resetState() {
        updateState {
            copy(
                inputNinValidationMessage = null,
                inputDOBValidationMessage = null,
                inputNameValidationMessage = null,
                inputMobileNumberValidationMessage = null,
                inputCategoryValidationMessage = null,
                inputSubcategoryValidationMessage = null,
                inputDescriptionValidationMessage = null,
                inputRelatedDocumentIdValidationMessage = null,
                inputCaptchaValidationMessage = null,
                inputDocumentValidationMessage = null
            )
        }
    }

    private fun loadUserDetails() {
        // A null result leaves state.user null, which later sends submissions down the captcha
        // path.
        val user = preferenceUtil.getUserDetails()
        updateState {
            copy(
                user = user
            )
        }
    }

    /**
     * Each error sets only its own field, so the messages from one failure accumulate across
     * fields; errors not matched below are ignored.
     */
    private fun showValidationErrors(errors: List<FormValidator.ValidationError>) {
        errors.forEach {
            when (it) {
                FormValidator.ValidationError.EMPTY_NIN -> updateState { copy(inputNinValidationMessage = stringProvider.getString(R.string.empty_nin)) }
                FormValidator.ValidationError.EMPTY_DOB -> updateState { copy(inputDOBValidationMessage = stringProvider.getString(R.string.empty_dob)) }
                FormValidator.ValidationError.EMPTY_NAME -> updateState { copy(inputNameValidationMessage = stringProvider.getString(R.string.empty_name)) }
                FormValidator.ValidationError.EMPTY_MOBILE_NUMBER -> updateState { copy(inputMobileNumberValidationMessage = stringProvider.getString(R.string.empty_mobile_number)) }
                // Shares the mobile-number field with EMPTY_MOBILE_NUMBER, so if both appear, the
                // one later in the list is the one shown.
                FormValidator.ValidationError.INVALID_MOBILE_NUMBER -> updateState { copy(inputMobileNumberValidationMessage = stringProvider.getString(R.string.invalid_mobile_number)) }
                FormValidator.ValidationError.EMPTY_DESCRIPTION -> updateState { copy(inputDescriptionValidationMessage = stringProvider.getString(R.string.empty_description)) }
                FormValidator.ValidationError.EMPTY_CATEGORY -> updateState { copy(inputCategoryValidationMessage = stringProvider.getString(R.string.empty_main_category)) }
                FormValidator.ValidationError.EMPTY_SUBCATEGORY -> updateState { copy(inputSubcategoryValidationMessage = stringProvider.getString(R.string.empty_sub_category)) }
                FormValidator.ValidationError.EMPTY_CAPTACHA -> updateState { copy(inputCaptchaValidationMessage = stringProvider.getString(R.string.empty_captcha)) }
                FormValidator.ValidationError.EMPTY_URI -> updateState { copy(inputDocumentValidationMessage = stringProvider.getString(R.string.empty_document)) }
                else -> Unit
            }
        }
    }

    
    /**
     * Error callback handed to launchSingle by both submit paths.
     */
    private fun onError(error: CAException) {
        handleError(error)
    }

    /**
     * Validation failures become inline field messages, while API and other failures become a
     * single ShowError effect.
     */
    private fun handleError(exception: CAException) {
        when (exception) {
            is InvalidTicketInputException -> {
                showValidationErrors(exception.errors)
            }
            is ApiException -> {
                // Maps server codes to messages: code 1014 gives duplicate_ticket_message and code
                // 1 gives invalid_nin_message; 100 and any other code both give general_error_ex.
                val errorMsgId = when (exception.errorCode) {
                    1 -> R.string.invalid_nin_message
                    100 -> R.string.general_error_ex
                    1014 -> R.string.duplicate_ticket_message
                    else -> R.string.general_error_ex
                }

                emitEffect { TicketRaiseEffect.ShowError(stringProvider.getString(errorMsgId)) }
            }
            else -> {
                // Any other CAException subtype is turned into text by ErrorMessageMapper with the
                // same string provider.
                emitEffect {
                    val errorMsg = ErrorMessageMapper.map(exception, stringProvider)
                    TicketRaiseEffect.ShowError(errorMsg)
                }
            }
        }
    }

    /**
     * Loading callback for launchSingle; it toggles showLoading for the spinner during a
     * submission.
     */
    private fun onShowProgress(visible: Boolean) {
        updateState {
            copy(
                showLoading = visible,
            )
        }
    }

    /**
     * The response body is not read; success always means leaving the screen with the success
     * message.
     */
    private fun onSubmitTicketSuccess(apiResponse: EmptyApiResponse) {
        emitEffect { TicketRaiseEffect.NavigateBack(stringProvider.getString(R.string.raise_ticket_successfully_message)) }
    }

    /**
     * The result is one longer than the input. For example, three categories give four rows, with
     * the placeholder at 0 and data[1] at position 2.
     */
    private fun updateCategories(data: List<TicketsCategoryItem>) {
        updateState {
            copy(
                categoriesList = arrayListOf(mainCategoryItem.toTicketDetailItem()).apply {
                    addAll(data.map { it.toTicketDetailItem() })
                },
            )
        }
    }

    /**
     * Stores whatever parts arrive, nulls included, with no check of the day, month or year range.
     */
    private fun setSelectedDate(day: Int?, month: Int?, year: Int?, maxYear: Int?) {
        updateState { copy(selectedDate = Date(day, month, year, maxYear)) }
    }

    /**
     * Used only when no user is stored, so the identity fields and captcha come from the form.
     */
    private fun submitTicketWithCaptcha(
        nin: String?,
        dateOfBirthHijri: String?,
        name: String?,
        mobileNumber: String?,
        description: String?,
        relatedDocumentId: String?,
        captcha: String?
    ) {
        launchSingle(
            onSuccess = ::onSubmitTicketSuccess,
            onError = ::onError,
            onLoading = ::onShowProgress
        ) {
            // Clears messages from an earlier attempt before the new request, so stale errors
            // don't stay next to fields that are now valid.
            resetState()
            raiseTicketWithAttachmentUseCase.execute(
                SubmitTicketUseCase.SubmitTicketRequest(
                    RaiseTicketUseCase.RaiseTicketRequest(
                        nin = nin,
                        dateOfBirthHijri = dateOfBirthHijri,
                        name = name,
                        mobileNumber = mobileNumber,
                        category = state.mainCategory?.id,
                        subCategory = state.subCategory?.id,
                        description = description,
                        relatedDocumentId = relatedDocumentId
                    ),
                    uri = state.uriDocument,
                    requestCaptcha = CheckCaptchaUseCase.CaptchaRequest(
                        captcha = captcha
                    )
                )
            )
        }
    }

    /**
     * Used when a user is stored; it sends the same request as the captcha path but with no
     * captcha.
     */
    private fun submitTicket(
        nin: String?,
        dateOfBirthHijri: String?,
        name: String?,
        mobileNumber: String?,
        description: String?,
        relatedDocumentId: String?
    ) {
        launchSingle(
            onSuccess = ::onSubmitTicketSuccess,
            onError = ::onError,
            onLoading = this::onShowProgress
        ) {
            resetState()
            raiseTicketWithoutCaptchaUseCase.execute(
                SubmitTicketWithDocumentUseCase.SubmitTicketWithDocumentRequest(
                    RaiseTicketUseCase.RaiseTicketRequest(
                        nin = nin,
                        dateOfBirthHijri = dateOfBirthHijri,
                        name = name,
                        mobileNumber = mobileNumber,
                        category = state.mainCategory?.id,
                        subCategory = state.subCategory?.id,
                        description = description,
                        relatedDocumentId = relatedDocumentId
                    ),
                    uri = state.uriDocument,
                )
            )
        }
    }

    /**
     * A null uri clears the attachment; both submit paths read uriDocument from state at submit
     * time.
     */
    private fun setAttachment(uri: Uri?) {
        updateState {
            copy(
                uriDocument = uri
            )
        }
    }

    /**
     * The position indexes categoriesList including the placeholder, and the cast throws if that
     * row is not a SuggestionsMainCategoryItemUiState.
     */
    private fun selectMainCategory(position: Int) {
        val item = state.categoriesList[position]
        item as SuggestionsMainCategoryItemUiState
        // Compares by name, so reselecting the current category keeps the chosen subcategory
        // instead of resetting it.
        if (item.name != state.mainCategory?.name) {
            updateState {
                copy(
                    mainCategory = item,
                    mainCategoryPosition = position,
                    subCategory = null,
                    subCategoryPosition = 0,
                    subCategoriesList = arrayListOf(subTypeItem.toAttachmentItem()).apply {
                        addAll(item.subCategories.toMutableList())
                    }
                )
            }
        }
    }

    private fun selectSubCategory(position: Int) {
        // The position includes the placeholder at 0; the cast throws if the row is not a
        // SubCategory.
        val item = state.subCategoriesList[position] as SubCategory
        updateState {
            copy(
                subCategory = item,
                subCategoryPosition = position,
            )
        }
    }


    /**
     * Public entry point for category data loaded outside this ViewModel, which replaces the whole
     * list.
     */
    fun setCategories(category: List<TicketsCategoryItem>) {
        updateCategories(category)
    }

    override fun handleEvent(event: RaiseTicketAction) {
        when (event) {
            is RaiseTicketAction.SetCurrentMainCategoryPosition -> selectMainCategory(event.position)
            is RaiseTicketAction.SetSubMainCategoryPosition -> selectSubCategory(event.position)
            is RaiseTicketAction.SetDocumentUri -> setAttachment(event.uri)
            is RaiseTicketAction.SubmitTicket -> {
                // The run block returns Unit, which is not null, so the elvis branch runs only
                // when state.user is null; the captcha is then passed on from the event.
                state.user?.run {
                    submitTicket(
                        nin = event.nin,
                        dateOfBirthHijri = event.dateOfBirthHijri,
                        name = event.name,
                        mobileNumber = event.mobileNumber,
                        description = event.description,
                        relatedDocumentId = event.relatedDocumentId
                    )
                } ?: run {
                    submitTicketWithCaptcha(
                        nin = event.nin,
                        dateOfBirthHijri = event.dateOfBirthHijri,
                        name = event.name,
                        mobileNumber = event.mobileNumber,
                        description = event.description,
                        relatedDocumentId = event.relatedDocumentId,
                        captcha = event.captcha
                    )
                }
            }
            is RaiseTicketAction.SetSelectedDate -> setSelectedDate(
                event.day,
                event.month,
                event.year,
                event.maxYear
            )
        }
    }
}

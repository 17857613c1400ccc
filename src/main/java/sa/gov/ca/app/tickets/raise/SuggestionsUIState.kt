/*
 * Holds one immutable snapshot of a suggestions form screen: loading and error flags, the category
 * and subcategory lists with the chosen items and their positions, an attached document Uri, one
 * nullable validation message per input field, the selected date and the user details.
 */
package sa.gov.ca.app.tickets.raise

import android.net.Uri
import sa.gov.ca.domain.user.entities.UserDetails

/**
 * Every field has a default, so SuggestionsUiState() gives a blank form. mainCategoryPosition
 * starts at 0 but subCategoryPosition starts at null. selectedDate starts as a Date built from
 * four nulls.
 */
data class SuggestionsUiState(
    val showLoading: Boolean = false,
    val errorMessage: String? = null,
    val categoriesList: List<SuggestionsMainCategoryItemUiState> = emptyList(),
    val subCategoriesList: List<SubCategory> = emptyList(),
    val mainCategory: SuggestionsMainCategoryItemUiState? = null,
    val subCategory: SubCategory? = null,
    val mainCategoryPosition: Int? = 0,
    val subCategoryPosition: Int? = null,
    val uriDocument: Uri? = null,
    val inputNinValidationMessage: String? = null,
    val inputDOBValidationMessage: String? = null,
    val inputNameValidationMessage: String? = null,
    val inputMobileNumberValidationMessage: String? = null,
    val inputCategoryValidationMessage: String? = null,
    val inputSubcategoryValidationMessage: String? = null,
    val inputDescriptionValidationMessage: String? = null,
    val inputRelatedDocumentIdValidationMessage: String? = null,
    val inputCaptchaValidationMessage: String? = null,
    val inputDocumentValidationMessage: String? = null,
    val selectedDate: Date = Date(null, null, null, null),
    val user: UserDetails? = null
)

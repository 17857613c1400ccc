/*
 * One main category for display, with its name, id and subcategories.
 */
package sa.gov.ca.app.tickets.raise

data class SuggestionsMainCategoryItemUiState(
    val name: String,
    val id: String,
    val subCategories: List<SubCategory>,
)

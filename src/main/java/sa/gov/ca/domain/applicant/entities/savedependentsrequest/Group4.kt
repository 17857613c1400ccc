/*
 * Wraps a list of Item records with a string and a flag for showing an add form.
 */
package sa.gov.ca.domain.applicant.entities.savedependentsrequest

data class Group4(
    val editableItem: String,
    val items: List<Item>,
    val showAddForm: Boolean
)

/*
 * Holds one criteria entry's title, its body and whether that body is shown.
 */
package sa.gov.ca.app.payments.criteria

data class PaymentCriteriaItemUIState(
    val title: String?,
    val body: String?,
    var isExpanded: Boolean
)

/*
 * One-shot commands for the previous-payments screen: refresh the list, fill the year spinner with
 * a selection, or open the appeal, detail or amount view for a payment.
 */
package previouspayment.ui

import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.domain.payments.entities.CurrentPayment

sealed class PreviousPaymentActions{
    data class NotifyListWithData(val items:  List<CustomListView.Item>) : PreviousPaymentActions()
    data class SetSpinnerData(val items: List<String>,val selectedValue: Int): PreviousPaymentActions()
    data class NavigateToRaiseAppeal(val payment: CurrentPayment) : PreviousPaymentActions()
    data class NavigateToPaymentDetails(val payment: CurrentPayment) : PreviousPaymentActions()
    data class NavigateToPaymentAmount(val payment: CurrentPayment) : PreviousPaymentActions()
}

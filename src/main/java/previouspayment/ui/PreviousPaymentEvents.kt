/*
 * Screen inputs: an idle no-op, or a newly chosen year.
 */
package previouspayment.ui

sealed class PreviousPaymentEvents{
    object Idle : PreviousPaymentEvents()
    data class UpdateDataWithSelectedYears(val year: Int) :PreviousPaymentEvents()

}

package sa.gov.ca.domain.payments.entities

import java.io.Serializable

import q6.c_2

/**
 * Every field is nullable and defaults to null, so PaymentSummary() with no arguments is valid; a
 * null count or amount means absent, not zero.
 */
data class PaymentSummary(
    @c_2("numberOfRejectedPayment")
    val numberOfRejectedPayment: Int? = null,
    @c_2("totalAmountPaid")
    val totalAmountPaid: Double? = null,
    @c_2("numberOfSucessPayments")
    val numberOfSucessPayments: Int? = null,
    @c_2("totalRejectedAmount")
    val totalRejectedAmount: Double? = null,
    @c_2("numberOfPendingPayments")
    val numberOfPendingPayments: Int? = null,
    @c_2("totalPendingAmount")
    val totalPendingAmount: Double? = null,
    @c_2("numberOfPayments")
    val numberOfPayments: Int? = null,
    @c_2("totalAmountOfAllPayments")
    val totalAmountOfAllPayments: Double? = null,
    @c_2("lasSuccessPaymentDate")
    val lasSuccessPaymentDate: Int? = null,
    @c_2("totalAmountOfAllRefundPaid")
    val totalAmountOfAllRefundPaid: Double? = null,
): Serializable

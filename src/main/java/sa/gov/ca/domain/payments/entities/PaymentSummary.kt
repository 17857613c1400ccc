/*
 * Carries payment counts and amounts, split into successful, rejected and pending payments with
 * overall totals, as Gson reads them from JSON. Every field defaults to null, so a key missing
 * from the JSON stays null.
 */
package sa.gov.ca.domain.payments.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings must match the JSON keys exactly, misspellings included;
 * lasSuccessPaymentDate is an Int, not a Date.
 */
data class PaymentSummary(
    @SerializedName("numberOfRejectedPayment")
    val numberOfRejectedPayment: Int? = null,
    @SerializedName("totalAmountPaid")
    val totalAmountPaid: Double? = null,
    @SerializedName("numberOfSucessPayments")
    val numberOfSucessPayments: Int? = null,
    @SerializedName("totalRejectedAmount")
    val totalRejectedAmount: Double? = null,
    @SerializedName("numberOfPendingPayments")
    val numberOfPendingPayments: Int? = null,
    @SerializedName("totalPendingAmount")
    val totalPendingAmount: Double? = null,
    @SerializedName("numberOfPayments")
    val numberOfPayments: Int? = null,
    @SerializedName("totalAmountOfAllPayments")
    val totalAmountOfAllPayments: Double? = null,
    @SerializedName("lasSuccessPaymentDate")
    val lasSuccessPaymentDate: Int? = null,
    @SerializedName("totalAmountOfAllRefundPaid")
    val totalAmountOfAllRefundPaid: Double? = null,
): Serializable

/*
 * Models one payment record as it arrives in JSON, with each property bound through Gson's
 * SerializedName to a wire key, and implements Serializable so the whole object can pass through
 * Java serialization. Nothing here computes values; callers read and set the public mutable
 * properties directly.
 */
package sa.gov.ca.domain.payments.entities

import java.io.Serializable
import java.util.GregorianCalendar
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a null default, Kotlin emits a no-argument constructor that Gson can
 * call, so keys missing from the JSON leave their properties null. The property dueDate is filled
 * from the key nextPaymentDate, not from a key named dueDate.
 */
data class CurrentPayment(
    @SerializedName("paymentNumber")
    var paymentNumber: Int? = null,
    @SerializedName("paymentDate")
    var paymentDate: GregorianCalendar? = null,
    @SerializedName("nextPaymentDate")
    var dueDate: String? = null,
    @SerializedName("amountPaid")
    var amountPaid: Double? = null,
    @SerializedName("numberOFEligibleDependents")
    var numberOFEligibleDependents: String? = null,
    @SerializedName("paymentStatus")
    var paymentStatus: String? = null,
    @SerializedName("paymentStatusInt")
    var paymentStatusInt: PaymentStatus? = null,
    @SerializedName("paymentRefrenceNumber")
    var paymentRefrenceNumber: String? = null,
    @SerializedName("rejectionReason")
    var rejectionReason: String? = null,
    @SerializedName("refund")
    var refund: Double? = null,
    @SerializedName("paymentCycleId")
    var paymentCycleId: Long? = null,
    @SerializedName("enableComplaint")
    var enableComplaint: Boolean? = null,
    @SerializedName("zeroMessage")
    var zeroMessage: String? = null,
    @SerializedName("residencyDeduction")
    var residencyDeduction: Double? = null,
    @SerializedName("paymentDeductionMessages")
    var paymentDeductionMessages: String? = null,
    @SerializedName("extraPayment")
    var extraPayment: Double? = null,
    @SerializedName("enableResumePayment")
    var enableResumePayment: Boolean? = null,
    @SerializedName("deductionDays")
    var deductionDays: Int? = null,
    @SerializedName("zeroPaymentEntitlement")
    var zeroPaymentEntitlement: Double? = null,
    @SerializedName("hasPaymentNote")
    var hasPaymentNote: Boolean? = null,
) : Serializable

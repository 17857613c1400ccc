package sa.gov.ca.domain.payments.entities

import java.io.Serializable
import java.util.GregorianCalendar
import serialization.ValueAnnotation

/**
 * Every property is nullable with a null default, so Kotlin also emits a no-argument constructor
 * and any field left unset stays null. Each annotation key equals its property name except
 * dueDate, keyed as nextPaymentDate; renaming a property leaves its key unchanged. Java
 * serialization needs every non-null field value to be Serializable.
 */
data class CurrentPayment(
    @ValueAnnotation("paymentNumber")
    var paymentNumber: Int? = null,
    @ValueAnnotation("paymentDate")
    var paymentDate: GregorianCalendar? = null,
    @ValueAnnotation("nextPaymentDate")
    var dueDate: String? = null,
    @ValueAnnotation("amountPaid")
    var amountPaid: Double? = null,
    @ValueAnnotation("numberOFEligibleDependents")
    var numberOFEligibleDependents: String? = null,
    @ValueAnnotation("paymentStatus")
    var paymentStatus: String? = null,
    @ValueAnnotation("paymentStatusInt")
    var paymentStatusInt: PaymentStatus? = null,
    @ValueAnnotation("paymentRefrenceNumber")
    var paymentRefrenceNumber: String? = null,
    @ValueAnnotation("rejectionReason")
    var rejectionReason: String? = null,
    @ValueAnnotation("refund")
    var refund: Double? = null,
    @ValueAnnotation("paymentCycleId")
    var paymentCycleId: Long? = null,
    @ValueAnnotation("enableComplaint")
    var enableComplaint: Boolean? = null,
    @ValueAnnotation("zeroMessage")
    var zeroMessage: String? = null,
    @ValueAnnotation("residencyDeduction")
    var residencyDeduction: Double? = null,
    @ValueAnnotation("paymentDeductionMessages")
    var paymentDeductionMessages: String? = null,
    @ValueAnnotation("extraPayment")
    var extraPayment: Double? = null,
    @ValueAnnotation("enableResumePayment")
    var enableResumePayment: Boolean? = null,
    @ValueAnnotation("deductionDays")
    var deductionDays: Int? = null,
    @ValueAnnotation("zeroPaymentEntitlement")
    var zeroPaymentEntitlement: Double? = null,
    @ValueAnnotation("hasPaymentNote")
    var hasPaymentNote: Boolean? = null,
) : Serializable

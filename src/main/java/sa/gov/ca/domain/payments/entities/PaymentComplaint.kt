package sa.gov.ca.domain.payments.entities

import java.io.Serializable
import java.util.Date

import q6.c_2

/**
 * Only rejectionReason and note may be omitted; every other field must be supplied on
 * construction.
 */
data class PaymentComplaint(
    @c_2("paymentCycleId") var paymentCycleId : Int,
    @c_2("complainType") var complainType : ComplaintType,
    @c_2("complaintStatus") var complaintStatus : ComplaintStatus,
    @c_2("paymentComplaintId") var paymentComplaintId : Int,
    @c_2("complaintInsertDate") var complaintInsertDate : Date,
    @c_2("rejectionReason") var rejectionReason : String? = null,
    @c_2("note") var note : String? = null,
): Serializable

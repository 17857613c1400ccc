/*
 * Holds one complaint against a payment cycle as Gson reads it from JSON, and can go through Java
 * serialization.
 */
package sa.gov.ca.domain.payments.entities

import java.io.Serializable
import java.util.Date

import com.google.gson.annotations.SerializedName

/**
 * Only rejectionReason and note default to null. Gson fills the other five fields by reflection,
 * so a key missing from the JSON can leave one null despite its non-null type.
 */
data class PaymentComplaint(
    @SerializedName("paymentCycleId") var paymentCycleId : Int,
    @SerializedName("complainType") var complainType : ComplaintType,
    @SerializedName("complaintStatus") var complaintStatus : ComplaintStatus,
    @SerializedName("paymentComplaintId") var paymentComplaintId : Int,
    @SerializedName("complaintInsertDate") var complaintInsertDate : Date,
    @SerializedName("rejectionReason") var rejectionReason : String? = null,
    @SerializedName("note") var note : String? = null,
): Serializable

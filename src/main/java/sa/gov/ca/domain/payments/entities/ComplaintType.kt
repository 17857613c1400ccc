/*
 * Maps the two complaint types to the numeric codes Gson serializes.
 */
package sa.gov.ca.domain.payments.entities

import com.google.gson.annotations.SerializedName

enum class ComplaintType {
    @SerializedName(value = "91201")
    PaymentNotReceived,

    @SerializedName(value = "91202")
    PaymentNotCompleted
}

/*
 * Gson maps the JSON codes "1" to "5" to these statuses; it reads any other code as null.
 */
package sa.gov.ca.domain.payments.entities

import com.google.gson.annotations.SerializedName

enum class PaymentStatus{
    @SerializedName("1") Pending,
    @SerializedName("2") Paid,
    @SerializedName("3") NotPaid,
    @SerializedName("4") Waiting,
    @SerializedName("5") None
}

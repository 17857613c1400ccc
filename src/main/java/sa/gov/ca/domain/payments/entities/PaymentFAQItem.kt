/*
 * A titled FAQ entry read by Gson; either text may be absent.
 */
package sa.gov.ca.domain.payments.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class PaymentFAQItem(
    @SerializedName("description")
    val description: String?,
    @SerializedName("title")
    val title: String?
): Serializable

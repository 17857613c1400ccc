package sa.gov.ca.domain.payments.entities

import com.google.gson.annotations.SerializedName

/**
 * Each status is tied to its SerializedName code, which must stay unique.
 */
enum class ComplaintStatus {

    @SerializedName(value = "91101")
    New,

    @SerializedName(value = "91102")
    Understudy,

    @SerializedName(value = "91103")
    NeedAttachment,

    @SerializedName(value = "91104")
    Rejected,

    @SerializedName(value = "91105")
    Approved

}

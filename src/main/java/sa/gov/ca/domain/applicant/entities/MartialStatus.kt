/*
 * Marital status enum that Gson reads from string codes; UNKNOWN uses 90299 rather than the next
 * code in sequence.
 */
package sa.gov.ca.domain.applicant.entities

import com.google.gson.annotations.SerializedName

enum class MartialStatus {
    @SerializedName("90201")
    NOT_MARRIED,
    @SerializedName("90202")
    MARRIED,
    @SerializedName("90203")
    SINGLE,
    @SerializedName("90204")
    DIVORCED,
    @SerializedName("90205")
    WIDOWED,
    @SerializedName("90206")
    SEPARATED,
    @SerializedName("90299")
    UNKNOWN
}

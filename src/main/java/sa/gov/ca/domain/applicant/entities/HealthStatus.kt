/*
 * Health status enum that Gson reads from and writes to numeric string codes.
 */
package sa.gov.ca.domain.applicant.entities

import com.google.gson.annotations.SerializedName

enum class HealthStatus{
    @SerializedName("27001")
    FIT,
    @SerializedName("27002")
    TEMPORARY_DISABILITY,
    @SerializedName("27003")
    PERMANENT_DISABILITY,
}

/*
 * Day, month and year are separate nullable strings with no defaults, so constructor callers pass
 * all three.
 */
package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class DateOfBirth(
        @SerializedName("month")
        val month: String?,
        @SerializedName("year")
        val year: String?,
        @SerializedName("day")
        val day: String?
) : Serializable

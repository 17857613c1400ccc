/*
 * Maps numeric education codes from JSON onto constants running from ILLITERATE to DOCTORATE.
 */
package sa.gov.ca.domain.applicant.entities

import com.google.gson.annotations.SerializedName

/**
 * Constants are declared in ascending SerializedName order, 15001 to 15009, with no gaps.
 */
enum class EducationStatus {
    /**
     * Ordinals follow declaration order, so compareTo ranks constants the same way as their codes;
     * for example, PRIMARY (15003) is less than MASTER (15008).
     */
    @SerializedName("15001")
    ILLITERATE,
    @SerializedName("15002")
    READ_AND_WRITE,
    @SerializedName("15003")
    PRIMARY,
    @SerializedName("15004")
    INTERMEDIATE,
    @SerializedName("15005")
    HIGH,
    @SerializedName("15006")
    DIPLOMA,
    @SerializedName("15007")
    BACHELOR,
    @SerializedName("15008")
    MASTER,
    @SerializedName("15009")
    DOCTORATE
}

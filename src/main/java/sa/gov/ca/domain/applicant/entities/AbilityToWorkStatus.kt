package sa.gov.ca.domain.applicant.entities

import com.google.gson.annotations.SerializedName

/**
 * Each constant's SerializedName value is fixed on the constant itself, so reordering or renaming constants
 * leaves those values unchanged.
 */
enum class AbilityToWorkStatus {
    @SerializedName("28001")
    UNABLE,

    @SerializedName("28002")
    ABLE_TO_WORK
}

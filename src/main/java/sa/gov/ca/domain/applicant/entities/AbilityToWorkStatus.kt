package sa.gov.ca.domain.applicant.entities

import q6.c_2

/**
 * Each constant's c_2 value is fixed on the constant itself, so reordering or renaming constants
 * leaves those values unchanged.
 */
enum class AbilityToWorkStatus {
    @c_2("28001")
    UNABLE,

    @c_2("28002")
    ABLE_TO_WORK
}

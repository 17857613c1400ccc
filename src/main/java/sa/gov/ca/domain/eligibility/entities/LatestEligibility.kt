package sa.gov.ca.domain.eligibility.entities

/**
 * Pairs an EligibilityInfo with its ineligibility reasons, and neither may be null.
 */
data class LatestEligibility(
    val eligibilityInfo: EligibilityInfo,
    val reasons: ArrayList<IneligibilityReasons>
)

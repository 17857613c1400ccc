package sa.gov.ca.domain.eligibility.entities

import q6.c_2

/**
 * appealDisabled is a nullable Boolean, so null stays distinct from false.
 */
data class IneligibilityReasons(
        @c_2("ruleMessageAr") val ruleMessageAr: String? = null,
        @c_2("reasonId") val reasonId : Int? = null,
        @c_2("appealDisabled") val appealDisabled : Boolean? = null
)

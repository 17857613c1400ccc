package contract

import sa.gov.ca.domain.eligibility.entities.EligibilityInfo

/**
 * years are the keys of groups, latest first; selectedYear is the key shown last, so a reload
 * selects it again.
 */
data class PreviousEligibilityState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val years: List<String> = emptyList(),
    val groups: Map<String, List<EligibilityInfo>> = emptyMap(),
    val selectedYear: String? = null
)

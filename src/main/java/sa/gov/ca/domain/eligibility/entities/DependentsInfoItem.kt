package sa.gov.ca.domain.eligibility.entities

import java.io.Serializable

import q6.c_2

/**
 * The annotated key is eligibilityInfo, not the property name dependentsInfo.
 */
data class DependentsInfoItem(
    @c_2("eligibilityInfo")
    val dependentsInfo: DependentsInfo? = null,
    @c_2("ineligibilityReasons")
    val ineligibilityReasons: String? = null
):Serializable

/*
 * Describes one ineligibility reason as Gson reads it: an optional rule message, reason id and
 * appeal-disabled flag.
 */
package sa.gov.ca.domain.eligibility.entities

import com.google.gson.annotations.SerializedName

data class IneligibilityReasons(
        @SerializedName("ruleMessageAr") val ruleMessageAr: String? = null,
        @SerializedName("reasonId") val reasonId : Int? = null,
        @SerializedName("appealDisabled") val appealDisabled : Boolean? = null
)

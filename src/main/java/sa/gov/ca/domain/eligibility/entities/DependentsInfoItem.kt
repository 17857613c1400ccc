/*
 * Wraps one dependent's DependentsInfo with a reasons string; Gson reads the record from the JSON
 * key eligibilityInfo.
 */
package sa.gov.ca.domain.eligibility.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class DependentsInfoItem(
    @SerializedName("eligibilityInfo")
    val dependentsInfo: DependentsInfo? = null,
    @SerializedName("ineligibilityReasons")
    val ineligibilityReasons: String? = null
):Serializable

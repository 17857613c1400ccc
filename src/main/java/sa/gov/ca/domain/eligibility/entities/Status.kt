package sa.gov.ca.domain.eligibility.entities

import com.google.gson.annotations.SerializedName

/**
 * Ordinals differ from SerializedName strings, e.g. IncompleteData has ordinal 0 but "-1".
 */
enum class Status (){
    @SerializedName("-1") IncompleteData,
    @SerializedName("0") NotEligible,
    @SerializedName("1") Eligible,
    @SerializedName("2") PUD
}

/*
 * Gson reads and writes each action as a digit string; data holds that same digit per constant.
 */
package sa.gov.ca.domain.eligibility.entities

import com.google.gson.annotations.SerializedName

enum class EligibilityActions(val data: String) {
    @SerializedName("0")
    NoAction("0"),
    @SerializedName("1")
    ReapplyApplicant("1"),
    @SerializedName("2")
    ReapplyDependent("2"),
    @SerializedName("3")
    RaiseAppeal("3");
}

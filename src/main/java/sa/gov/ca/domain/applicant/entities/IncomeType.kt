/*
 * Income type enum keyed both by Gson string codes and by an Int value, which fromValue looks up
 * in a prebuilt map.
 */
package sa.gov.ca.domain.applicant.entities

import com.google.gson.annotations.SerializedName

enum class IncomeType(val value: Int){
    @SerializedName("29001")
    MONTHLY_SALARY(29001),
    @SerializedName("29002")
    RETIREMENT_SALARY(29002),
    @SerializedName("29003")
    COMMERCIAL_ACTIVITY(29003),
    @SerializedName("29004")
    OTHERS(29004);

    companion object {
        private val map = IncomeType.values().associateBy(IncomeType::value)
        /**
         * fromValue(29004) gives OTHERS; any code without a constant gives null.
         */
        fun fromValue(type: Int) = map[type]
    }
}

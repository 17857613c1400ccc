/*
 * Income source enum whose constants Gson maps from string codes, while each constant also carries
 * the same code as an Int in value. The companion builds a lookup table from that Int once, so
 * callers holding a numeric code can get the matching constant without going through JSON.
 */
package sa.gov.ca.domain.applicant.entities

import com.google.gson.annotations.SerializedName

enum class IncomeSource(val value: Int) {

    @SerializedName("30001")
    SALARY_FORM_THE_GOVERNMENT_OR_MILITARY_SECTOR(30001),
    @SerializedName("30002")
    SALARY_FORM_THE_PRIVATE_SECTOR(30002),
    @SerializedName("30003")
    GOVERNMENT_OR_MILITARY_PENSION(30003),
    @SerializedName("30004")
    CUSTOMIZED_HAFIZ_PROGRAM(30004),
    @SerializedName("30005")
    GOVERNMENT_SUPPORT_PROGRAM(30005),
    @SerializedName("30006")
    CUSTOMIZED_SANED_PROGRAM(30006),
    @SerializedName("30007")
    COMMERCIAL_REGISTER(30007),
    @SerializedName("30008")
    COMMERCIAL_STORE_LICENSE(30008),
    @SerializedName("30009")
    OTHERS(30009),
    @SerializedName("30010")
    REWORD(30010),
    @SerializedName("30011")
    FINANCIAL_INVESTMENTS(30011),
    @SerializedName("30012")
    FREELANCING_BUSINESS_REVENUE(30012),
    @SerializedName("30013")
    REAL_ESTATE_REVENUE(30013);

    companion object {
        private val map = IncomeSource.values().associateBy(IncomeSource::value)
        /**
         * Returns null for any code without a constant, for example fromValue(30014).
         */
        fun fromValue(type: Int) = map[type]
    }
}

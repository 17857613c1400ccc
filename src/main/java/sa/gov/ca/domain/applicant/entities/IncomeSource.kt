package sa.gov.ca.domain.applicant.entities

import q6.c_2

/**
 * Each annotation string matches its value, for example "30001" and 30001. Keep both in step when
 * adding entries.
 */
enum class IncomeSource(val value: Int) {

    @c_2("30001")
    SALARY_FORM_THE_GOVERNMENT_OR_MILITARY_SECTOR(30001),
    @c_2("30002")
    SALARY_FORM_THE_PRIVATE_SECTOR(30002),
    @c_2("30003")
    GOVERNMENT_OR_MILITARY_PENSION(30003),
    @c_2("30004")
    CUSTOMIZED_HAFIZ_PROGRAM(30004),
    @c_2("30005")
    GOVERNMENT_SUPPORT_PROGRAM(30005),
    @c_2("30006")
    CUSTOMIZED_SANED_PROGRAM(30006),
    @c_2("30007")
    COMMERCIAL_REGISTER(30007),
    @c_2("30008")
    COMMERCIAL_STORE_LICENSE(30008),
    @c_2("30009")
    OTHERS(30009),
    @c_2("30010")
    REWORD(30010),
    @c_2("30011")
    FINANCIAL_INVESTMENTS(30011),
    @c_2("30012")
    FREELANCING_BUSINESS_REVENUE(30012),
    @c_2("30013")
    REAL_ESTATE_REVENUE(30013);

    companion object {
        /**
         * Built once from values(). A duplicate value would let the later entry win, and fromValue
         * returns null for unknown codes.
         */
        private val map = IncomeSource.values().associateBy(IncomeSource::value)
        fun fromValue(type: Int) = map[type]
    }
}

package sa.gov.ca.domain.applicant.entities

import q6.c_2

enum class IncomeType(val value: Int){
    @c_2("29001")
    MONTHLY_SALARY(29001),
    @c_2("29002")
    RETIREMENT_SALARY(29002),
    @c_2("29003")
    COMMERCIAL_ACTIVITY(29003),
    @c_2("29004")
    OTHERS(29004);

    companion object {
        /**
         * fromValue returns null for any code outside 29001 to 29004.
         */
        private val map = IncomeType.values().associateBy(IncomeType::value)
        fun fromValue(type: Int) = map[type]
    }
}

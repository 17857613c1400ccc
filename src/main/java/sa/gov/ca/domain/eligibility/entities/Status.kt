package sa.gov.ca.domain.eligibility.entities

import q6.c_2

/**
 * Ordinals differ from c_2 strings, e.g. IncompleteData has ordinal 0 but "-1".
 */
enum class Status (){
    @c_2("-1") IncompleteData,
    @c_2("0") NotEligible,
    @c_2("1") Eligible,
    @c_2("2") PUD
}

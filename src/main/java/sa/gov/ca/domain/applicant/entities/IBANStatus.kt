package sa.gov.ca.domain.applicant.entities

import q6.c_2

/**
 * There is no value property or fromValue lookup here. The codes live only in the annotations.
 */
enum class IBANStatus{
    @c_2("91001")
    NEW,
    @c_2("91002")
    INCORRECT,
    @c_2("91003")
    CORRECT,
    @c_2("91004")
    UNDER_CHECK
}

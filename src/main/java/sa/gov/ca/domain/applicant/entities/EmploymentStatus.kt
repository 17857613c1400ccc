package sa.gov.ca.domain.applicant.entities

import q6.c_2

/**
 * The c_2 values run from 16001 to 16011 but skip 16008, so no constant carries that value. Any
 * such value has nothing here to match.
 */
enum class EmploymentStatus {
    @c_2("16001")
    GOVERNMENT_EMPLOYEE,
    @c_2("16002")
    PRIVATE_SECTOR_EMPLOYEE,
    @c_2("16003")
    MILITARY_SECTOR_EMPLOYEE,
    @c_2("16004")
    STUDENT,

    @c_2("16005")
    FREELANCERS,

    @c_2("16006")
    RETIRED_FROM_THE_GOVERNMENT_SECTOR,

    @c_2("16007")
    RETIRED_FROM_THE_PRIVATE_SECTOR,

    @c_2("16009")
    NO_JOB,

    @c_2("16010")
    UNDER_AGE_OF_EMPLOYMENT,

    @c_2("16011")
    EMPLOYEE_IN_NONPROFIT_SECTOR
}

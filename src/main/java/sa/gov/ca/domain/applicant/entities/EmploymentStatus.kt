package sa.gov.ca.domain.applicant.entities

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName values run from 16001 to 16011 but skip 16008, so no constant carries that value. Any
 * such value has nothing here to match.
 */
enum class EmploymentStatus {
    @SerializedName("16001")
    GOVERNMENT_EMPLOYEE,
    @SerializedName("16002")
    PRIVATE_SECTOR_EMPLOYEE,
    @SerializedName("16003")
    MILITARY_SECTOR_EMPLOYEE,
    @SerializedName("16004")
    STUDENT,

    @SerializedName("16005")
    FREELANCERS,

    @SerializedName("16006")
    RETIRED_FROM_THE_GOVERNMENT_SECTOR,

    @SerializedName("16007")
    RETIRED_FROM_THE_PRIVATE_SECTOR,

    @SerializedName("16009")
    NO_JOB,

    @SerializedName("16010")
    UNDER_AGE_OF_EMPLOYMENT,

    @SerializedName("16011")
    EMPLOYEE_IN_NONPROFIT_SECTOR
}

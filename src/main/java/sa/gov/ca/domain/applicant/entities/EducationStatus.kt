package sa.gov.ca.domain.applicant.entities

import q6.c_2

/**
 * Constants are declared in ascending c_2 order, 15001 to 15009, with no gaps.
 */
enum class EducationStatus {
    @c_2("15001")
    ILLITERATE,
    @c_2("15002")
    READ_AND_WRITE,
    @c_2("15003")
    PRIMARY,
    @c_2("15004")
    INTERMEDIATE,
    @c_2("15005")
    HIGH,
    @c_2("15006")
    DIPLOMA,
    @c_2("15007")
    BACHELOR,
    @c_2("15008")
    MASTER,
    @c_2("15009")
    DOCTORATE
}

package sa.gov.ca.domain.appeals.entities

import q6.c_2

/**
 * Declaration order does not follow the code strings, so ordinal values do not match 12001 to
 * 12004.
 */
enum class AppealStatus {
    @c_2("12001")
    Understady,

    @c_2("12004")
    Reject,

    @c_2("12003")
    Finished,

    @c_2("12002")
    Approved
}

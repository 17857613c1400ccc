package sa.gov.ca.domain.addressinfo.entities

import q6.c_2

/**
 * Each constant carries its own code string; keep the three distinct.
 */
enum class PostAddressStatus {
    @c_2("26001")
    POSTAL,

    @c_2("26002")
    NATIONAL,

    @c_2("26003")
    UNKNOWN
}

package sa.gov.ca.domain.addressinfo.entities

import q6.c_2

/**
 * Renaming a constant leaves its c_2 code string unchanged; keep codes distinct.
 */
enum class HouseStatus {

    @c_2("25001")
    OWNER,

    @c_2("25002")
    RENT,

    @c_2("25003")
    OTHER
}

package sa.gov.ca.domain.addressinfo.entities

import q6.c_2

/**
 * Codes are not consecutive: no constant uses 24009, and OTHER uses 24999.
 */
enum class HouseType {

    @c_2("24001")
    VILLA,

    @c_2("24002")
    APARTMENT,

    @c_2("24003")
    COMPOUND,

    @c_2("24004")
    ESTRAHA,

    @c_2("24005")
    FORM,

    @c_2("24006")
    PUBLIC_HOUSE,

    @c_2("24007")
    OLD_HOUSE,

    @c_2("24008")
    GOVERNMENT_HOUSE,

    @c_2("24010")
    EMAM_MOAZIN_HOUSE,

    @c_2("24011")
    TANMAWI_HOUSE,

    @c_2("24999")
    OTHER
}

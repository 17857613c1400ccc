package sa.gov.ca.domain.addressinfo.entities

import q6.ValueAnnotation

/**
 * Codes run from 19001 to 19013 in declaration order, so JAWF, the thirteenth constant, carries
 * 19013.
 */
enum class AddressRegion {
    @ValueAnnotation("19001")
    RIYADH,

    @ValueAnnotation("19002")
    MAKKAH,

    @ValueAnnotation("19003")
    MADINAH,

    @ValueAnnotation("19004")
    QASSIM,

    @ValueAnnotation("19005")
    EASTERN_PROVINCE,

    @ValueAnnotation("19006")
    ASIR,

    @ValueAnnotation("19007")
    TABUK,

    @ValueAnnotation("19008")
    HAIL,

    @ValueAnnotation("19009")
    NORTHERN_BORDERS,

    @ValueAnnotation("19010")
    JIZAN,

    @ValueAnnotation("19011")
    NAJRAN,

    @ValueAnnotation("19012")
    BAHAH,

    @ValueAnnotation("19013")
    JAWF
}

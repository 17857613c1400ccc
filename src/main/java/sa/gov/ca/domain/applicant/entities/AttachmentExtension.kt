package sa.gov.ca.domain.applicant.entities

import q6.c_2

/**
 * The c_2 values skip 2, 7 and 8, so no constant carries them.
 */
enum class AttachmentExtension {
    @c_2("1")
    PDF,
    @c_2("3")
    BMP,
    @c_2("4")
    JPG,
    @c_2("5")
    JPEG,
    @c_2("6")
    PNG,
    @c_2("9")
    TIF,
    @c_2("10")
    JFIF
}

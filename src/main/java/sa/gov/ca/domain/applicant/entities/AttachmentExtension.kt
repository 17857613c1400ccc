package sa.gov.ca.domain.applicant.entities

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName values skip 2, 7 and 8, so no constant carries them.
 */
enum class AttachmentExtension {
    @SerializedName("1")
    PDF,
    @SerializedName("3")
    BMP,
    @SerializedName("4")
    JPG,
    @SerializedName("5")
    JPEG,
    @SerializedName("6")
    PNG,
    @SerializedName("9")
    TIF,
    @SerializedName("10")
    JFIF
}

package sa.gov.ca.domain.appeals.entities

import q6.c_2
import java.io.Serializable
import java.util.Date

/**
 * Serializable, so every field type must be too: Int, Date, String and the AppealStatus enum
 * qualify. Only the rejection reason may be null.
 */
data class Appeal(
    @c_2("appealId")
    val appealId : Int ,

    @c_2("appealCreationDate")
    var appealCreationDate: Date ,

    @c_2("firstName")
    val firstName : String,

    @c_2("fatherName")
    val fatherName: String,

    @c_2("grandFatherName")
    val grandFatherName: String,

    @c_2("familyName")
    val familyName : String,

    @c_2("category")
    val category: String,

    @c_2("subcategory")
    val subcategory : String,

    @c_2("appealRejectionReason")
    val appealRejectionReason : String? = null,

    @c_2("appealStatus")
    val appealDecision : AppealStatus):Serializable

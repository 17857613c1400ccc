/*
 * Holds one appeal as Gson reads it from JSON.
 */
package sa.gov.ca.domain.appeals.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Each field reads the JSON key in its SerializedName, and appealDecision is read from
 * "appealStatus". Serializable lets a whole Appeal pass through Java serialization, which also
 * needs its Date, String and enum fields.
 */
data class Appeal(
    @SerializedName("appealId")
    val appealId : Int ,

    @SerializedName("appealCreationDate")
    var appealCreationDate: Date ,

    @SerializedName("firstName")
    val firstName : String,

    @SerializedName("fatherName")
    val fatherName: String,

    @SerializedName("grandFatherName")
    val grandFatherName: String,

    @SerializedName("familyName")
    val familyName : String,

    @SerializedName("category")
    val category: String,

    @SerializedName("subcategory")
    val subcategory : String,

    @SerializedName("appealRejectionReason")
    val appealRejectionReason : String? = null,

    @SerializedName("appealStatus")
    val appealDecision : AppealStatus):Serializable

/*
 * Holds contact details whose JSON keys differ from the property names, so the SerializedName
 * values, not the Kotlin names, must match the server; only the ID is non-nullable.
 */
package sa.gov.ca.domain.addressinfo.entities

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ContactsInfoResponse(
    @SerializedName("ID")
    val applicationPostalID: String,
    @SerializedName("Land_Line")
    val phoneNumber: String? = null,
    @SerializedName("Additional_Mobile_Number")
    val additionalMobileNumber: String? = null,
    @SerializedName("Email")
    val email: String? = null,
    @SerializedName("Email_Confirmation")
    val emailConfirmation: String? = null
) : Serializable

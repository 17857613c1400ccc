package sa.gov.ca.domain.addressinfo.entities

import java.io.Serializable
import q6.ValueAnnotation

/**
 * Only applicationPostalID is required; the other contact fields may be omitted and default to
 * null.
 */
data class ContactsInfoResponse(
    @ValueAnnotation("ID")
    val applicationPostalID: String,
    @ValueAnnotation("Land_Line")
    val phoneNumber: String? = null,
    @ValueAnnotation("Additional_Mobile_Number")
    val additionalMobileNumber: String? = null,
    @ValueAnnotation("Email")
    val email: String? = null,
    @ValueAnnotation("Email_Confirmation")
    val emailConfirmation: String? = null
) : Serializable

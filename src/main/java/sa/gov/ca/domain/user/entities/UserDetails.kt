/*
 * Carries the user data that login, biometric validation and mobile confirmation return, with the
 * applicant record nested inside it.
 */
package sa.gov.ca.domain.user.entities

import java.io.Serializable
import java.util.GregorianCalendar
import com.google.gson.annotations.SerializedName

data class UserDetails (
    @SerializedName("otpActive") val otpActive: Boolean? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("applicant") var applicant: Applicant? = null,
    @SerializedName("dateOfBirth") val dateOfBirth: GregorianCalendar? = null,
    var isNormalLogin: Boolean = true
): Serializable {
}

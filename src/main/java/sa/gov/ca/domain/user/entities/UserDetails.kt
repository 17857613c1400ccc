package sa.gov.ca.domain.user.entities

import java.io.Serializable
import java.util.GregorianCalendar
import q6.c_2

data class UserDetails (
    @c_2("otpActive") val otpActive: Boolean? = null,
    @c_2("name") val name: String? = null,
    @c_2("applicant") var applicant: Applicant? = null,
    @c_2("dateOfBirth") val dateOfBirth: GregorianCalendar? = null,
    var isNormalLogin: Boolean = true
): Serializable {
}

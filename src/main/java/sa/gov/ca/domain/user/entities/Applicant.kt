package sa.gov.ca.domain.user.entities

import java.io.Serializable
import q6.c_2

/**
 * Every field defaults to null, so callers must handle null. Only bankAccountStatus and
 * mobileNumber can be reassigned after construction.
 */
class Applicant(
    @c_2("registrationDate") val registrationDate: String? = null,
    @c_2("age") val age: Int? = null,
    @c_2("gender") val gender: String? = null,
    @c_2("nationality") val nationality: String? = null,
    @c_2("dateOfBirthGregorian") val dateOfBirthGregorian: String? = null,
    @c_2("bankAccountStatus") var bankAccountStatus: BankAccountStatus? = null,
    @c_2("applicationStatusID") val applicationStatusID: ApplicationStatus? = null,
    @c_2("mobileNumber") var mobileNumber: String? = null,
    @c_2("needsPasswordReset") val needsPasswordReset: Boolean? = null,
    @c_2("nin") val userNin: String? = null
) : Serializable

/*
 * Holds an applicant's record as Gson reads it, with each property bound to its JSON key by
 * @SerializedName and left null when that key is missing.
 */
package sa.gov.ca.domain.user.entities

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Only bankAccountStatus and mobileNumber are var, so they can be changed after parsing, and the
 * JSON key nin lands in userNin.
 */
class Applicant(
    @SerializedName("registrationDate") val registrationDate: String? = null,
    @SerializedName("age") val age: Int? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("nationality") val nationality: String? = null,
    @SerializedName("dateOfBirthGregorian") val dateOfBirthGregorian: String? = null,
    @SerializedName("bankAccountStatus") var bankAccountStatus: BankAccountStatus? = null,
    @SerializedName("applicationStatusID") val applicationStatusID: ApplicationStatus? = null,
    @SerializedName("mobileNumber") var mobileNumber: String? = null,
    @SerializedName("needsPasswordReset") val needsPasswordReset: Boolean? = null,
    @SerializedName("nin") val userNin: String? = null
) : Serializable

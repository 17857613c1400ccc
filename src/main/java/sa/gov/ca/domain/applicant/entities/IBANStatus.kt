/*
 * IBAN status enum that Gson maps to the string codes 91001 to 91004.
 */
package sa.gov.ca.domain.applicant.entities

import com.google.gson.annotations.SerializedName

enum class IBANStatus{
    @SerializedName("91001")
    NEW,
    @SerializedName("91002")
    INCORRECT,
    @SerializedName("91003")
    CORRECT,
    @SerializedName("91004")
    UNDER_CHECK
}

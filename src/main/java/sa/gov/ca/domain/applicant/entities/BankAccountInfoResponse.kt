/*
 * Holds a regular IBAN and an interim IBAN, each paired with its own IBANStatus. All four fields
 * are nullable with null defaults.
 */
package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class BankAccountInfoResponse(
        @SerializedName("IBAN")
        val iban: String? = null,

        @SerializedName("IBAN_Status")
        val ibanStatus: IBANStatus? = null,

         @SerializedName("Interim_IBAN")
        val interimIBAN: String? = null,

        @SerializedName("Interim_IBAN_Status")
        val interimIBANStatus: IBANStatus? = null
) : Serializable

package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import q6.c_2

/**
 * The permanent and interim IBANs each carry their own status, and any of the four fields may be
 * null.
 */
data class BankAccountInfoResponse(
        @c_2("IBAN")
        val iban: String? = null,

        @c_2("IBAN_Status")
        val IBANStatus: IBANStatus? = null,

         @c_2("Interim_IBAN")
        val interimIBAN: String? = null,

        @c_2("Interim_IBAN_Status")
        val interimIBANStatus: IBANStatus? = null
) : Serializable

package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import q6.c_2

/**
 * Holds one BankAccountInfoResponse under the c_2 value group1. It stays null unless passed.
 */
data class BankAccountFullInfoResponse(
        @c_2("group1")
        val bankAccountInfoResponse: BankAccountInfoResponse? = null
) : Serializable

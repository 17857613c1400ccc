package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Holds one BankAccountInfoResponse under the SerializedName value group1. It stays null unless passed.
 */
data class BankAccountFullInfoResponse(
        @SerializedName("group1")
        val bankAccountInfoResponse: BankAccountInfoResponse? = null
) : Serializable

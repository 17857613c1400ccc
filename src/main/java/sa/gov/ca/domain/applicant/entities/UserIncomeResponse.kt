/*
 * Holds one income entry as Gson reads it from JSON keys such as Monthly_Income. Every field is
 * mutable and optional, so a missing key keeps its default: null, or 0 for transactionType.
 */
package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Being Serializable, the whole entry can be written out, but only if IncomeType is also
 * Serializable. Monthly income stays a String, so callers must parse it themselves.
 */
data class UserIncomeResponse(
    @SerializedName("ID")
    var id: String? = null,
    @SerializedName("Income_Type")
    var incomeType: IncomeType? = null,
    @SerializedName("Income_Source")
    var incomeSource: Int? = null,
    @SerializedName("Monthly_Income")
    var monthlyTotalIncome: String? = null,
    @SerializedName("Other_Income_Source")
    var otherIncomeSource: String? = null,
    @SerializedName("transaction_type")
    var transactionType: Int?=0,
    @SerializedName("Income_Reference_Number")
    var incomeReferenceNumber: String? = null,
    @SerializedName("Attachment_File_Name")
    var attachmentFileName: String? = null,
    @SerializedName("Salary_Consent")
    var salaryConsent: String? = null,
    @SerializedName("Attachment_File_Path")
    var attachmentFilePath: String? = null
) : Serializable

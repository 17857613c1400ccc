/*
 * Holds one dependent's income entry as Gson reads or writes it in JSON. Each property is bound to
 * the server's key through @SerializedName, not to its Kotlin name.
 */
package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists. Keys missing from the JSON
 * keep these defaults: null everywhere except transactionType, which starts at 0.
 */
data class UserDependentIncomeResponse (
    @SerializedName("ID")
    var id: String? = null,

    @SerializedName("Dependent_NIN")
    var dependent_NIN:String? = null,

    @SerializedName("Income_Type")
    var incomeType: IncomeType? = null,

    @SerializedName("Income_Source")
    var incomeSource: Int? = null,

    @SerializedName("Monthly_Income")
    var monthlyTotalIncome: String? = null,

    @SerializedName("Other_Income_Source")
    var otherIncomeSource: String? = null,

    @SerializedName("transaction_type")
    var transactionType: Int? = 0,

    @SerializedName("Income_Reference_Number")
    var incomeReferenceNumber: String? = null,

        @SerializedName("Attachment_File_Name")
        var attachmentFileName: String? = null,

        @SerializedName("Salary_Consent")
        var salaryConsent: String? = null,

        @SerializedName("Attachment_File_Path")
        var attachmentFilePath: String? = null,
) : Serializable

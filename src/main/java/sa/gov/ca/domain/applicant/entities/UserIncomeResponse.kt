package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import q6.c_2

/**
 * Every field is a nullable var with a default, so an empty instance can be built. transactionType
 * alone starts at 0 rather than null.
 */
data class UserIncomeResponse(
    @c_2("ID")
    var id: String? = null,
    @c_2("Income_Type")
    var incomeType: IncomeType? = null,
    @c_2("Income_Source")
    var incomeSource: Int? = null,
    @c_2("Monthly_Income")
    var monthlyTotalIncome: String? = null,
    @c_2("Other_Income_Source")
    var otherIncomeSource: String? = null,
    @c_2("transaction_type")
    var transactionType: Int?=0,
    @c_2("Income_Reference_Number")
    var incomeReferenceNumber: String? = null,
    @c_2("Attachment_File_Name")
    var attachmentFileName: String? = null,
    @c_2("Salary_Consent")
    var salaryConsent: String? = null,
    @c_2("Attachment_File_Path")
    var attachmentFilePath: String? = null
) : Serializable

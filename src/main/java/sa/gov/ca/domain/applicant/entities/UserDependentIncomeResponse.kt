package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import serialization.ValueAnnotation

data class UserDependentIncomeResponse (
    @ValueAnnotation("ID")
    var id: String? = null,

    @ValueAnnotation("Dependent_NIN")
    var Dependent_NIN:String? = null,

    @ValueAnnotation("Income_Type")
    var incomeType: IncomeType? = null,

    @ValueAnnotation("Income_Source")
    var incomeSource: Int? = null,

    @ValueAnnotation("Monthly_Income")
    var monthlyTotalIncome: String? = null,

    @ValueAnnotation("Other_Income_Source")
    var otherIncomeSource: String? = null,

    @ValueAnnotation("transaction_type")
    var transactionType: Int? = 0,

    @ValueAnnotation("Income_Reference_Number")
    var incomeReferenceNumber: String? = null,

        @ValueAnnotation("Attachment_File_Name")
        var attachmentFileName: String? = null,

        @ValueAnnotation("Salary_Consent")
        var salaryConsent: String? = null,

        @ValueAnnotation("Attachment_File_Path")
        var attachmentFilePath: String? = null,
) : Serializable

/*
 * Read-only record of one dependent: names, identifiers, gender, status strings, two integer
 * income amounts and an integer transaction type, with the dates held as nested types.
 */
package sa.gov.ca.domain.applicant.entities.savedependentsrequest

/**
 * Every property is non-nullable and read-only, so changing a dependent means building a new
 * instance, usually with copy, and two items are equal only when all twenty-two fields match.
 */
data class Item(
    val Dependent_Additional_Income: Int,
    val Dependent_Date_Of_Birth_G: DependentDateOfBirthG,
    val Dependent_Date_Of_Birth_H: DependentDateOfBirthH,
    val Dependent_Employment_Status: String,
    val Dependent_Family_Name: String,
    val Dependent_Father_Name: String,
    val Dependent_First_Name: String,
    val Dependent_Gender: String,
    val Dependent_Grandfather_Name: String,
    val Dependent_ID_Expiry_Date_H: DependentIDExpiryDateH,
    val Dependent_Income: Int,
    val Dependent_Life_Status: String,
    val Dependent_Nin: String,
    val Dependent_Relationship: String,
    val Dependent_Social_Status: String,
    val Dependent_Type: String,
    val DoB_Type: String,
    val GCC_Dependent_Nin: String,
    val GCC_Dependent_Passport: String,
    val GCC_Nationality: String,
    val GCC_Nin_Type: String,
    val transaction_type: Int
)

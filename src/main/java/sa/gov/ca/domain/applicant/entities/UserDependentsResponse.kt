package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import serialization.ValueAnnotation

/**
 * Each property is bound to the key named in its ValueAnnotation, placed on the backing field.
 * Every value is nullable, so callers must handle absent names, IDs, birth dates or relationship.
 */
data class UserDependentsResponse(
    @field:ValueAnnotation("Dependent_First_Name") val firstName: String?,
    @field:ValueAnnotation("Dependent_Father_Name") val secondName: String?,
    @field:ValueAnnotation("Dependent_Grandfather_Name") val thirdName: String?,
    @field:ValueAnnotation("Dependent_Family_Name") val lastName: String?,
    @field:ValueAnnotation("Dependent_Nin") val nationalIdNumber: String?,
    @field:ValueAnnotation("GCC_Dependent_Nin") val gCCNationalIdNumber: String?,
    @field:ValueAnnotation("GCC_Dependent_Passport") val gccDependentPassport: String?,
    @field:ValueAnnotation("Dependent_Date_Of_Birth_H") val birthDateH: DateOfBirth?,
    @field:ValueAnnotation("Dependent_Date_Of_Birth_G") val birthDateG: DateOfBirth?,
    @field:ValueAnnotation("Dependent_Relationship") val relationship: RelationshipType?
) : Serializable

package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to the key named in its SerializedName, placed on the backing field.
 * Every value is nullable, so callers must handle absent names, IDs, birth dates or relationship.
 */
data class UserDependentsResponse(
    @field:SerializedName("Dependent_First_Name") val firstName: String?,
    @field:SerializedName("Dependent_Father_Name") val secondName: String?,
    @field:SerializedName("Dependent_Grandfather_Name") val thirdName: String?,
    @field:SerializedName("Dependent_Family_Name") val lastName: String?,
    @field:SerializedName("Dependent_Nin") val nationalIdNumber: String?,
    @field:SerializedName("GCC_Dependent_Nin") val gccNationalIdNumber: String?,
    @field:SerializedName("GCC_Dependent_Passport") val gccDependentPassport: String?,
    @field:SerializedName("Dependent_Date_Of_Birth_H") val birthDateH: DateOfBirth?,
    @field:SerializedName("Dependent_Date_Of_Birth_G") val birthDateG: DateOfBirth?,
    @field:SerializedName("Dependent_Relationship") val relationship: RelationshipType?
) : Serializable

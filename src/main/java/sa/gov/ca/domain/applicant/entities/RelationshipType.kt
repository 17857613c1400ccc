/*
 * Maps family relationships to numeric string codes; Gson reads and writes the codes, not constant
 * names, turning an unknown code into null.
 */
package sa.gov.ca.domain.applicant.entities

import com.google.gson.annotations.SerializedName

enum class RelationshipType {
    @SerializedName("90501")
    FATHER,

    @SerializedName("90502")
    MOTHER,

    @SerializedName("90503")
    HUSBAND,

    @SerializedName("90504")
    WIFE,

    @SerializedName("90505")
    SON,

    @SerializedName("90506")
    DAUGHTER,

    @SerializedName("90507")
    BROTHER,

    @SerializedName("90508")
    SISTER,

    @SerializedName("90516")
    DEPENDENT;
}

/*
 * Lists relationships as an enum that Gson reads and writes by the code string in each constant's
 * annotation, not by the constant's name.
 */
package sa.gov.ca.domain.eligibility.entities

import com.google.gson.annotations.SerializedName

enum class RelationShip (){
    @SerializedName("90501") Father,
    @SerializedName("90502")  Mother,
    @SerializedName("90503")  Husband,
    @SerializedName("90504") Wife,
    @SerializedName("90505") Son,
    @SerializedName("90506") Daughter,
    @SerializedName("90507")  Brother,
    @SerializedName("90508") Sister,
    @SerializedName("90516") Dependent

}

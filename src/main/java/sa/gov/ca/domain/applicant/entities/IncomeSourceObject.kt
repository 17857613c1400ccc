/*
 * Serializable, Gson-mapped item carrying an id and a label, plus the id and code of the group it
 * belongs to; every field is optional.
 */
package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class IncomeSourceObject(
    @SerializedName("itemId")
    val itemId: Int? = null,
    @SerializedName("itemLabel")
    val itemLabel: String? = null,
    @SerializedName("groupInstanceId")
    val groupInstanceId: Int? = null,
    @SerializedName("groupCode")
    val groupCode: String? = null
): Serializable

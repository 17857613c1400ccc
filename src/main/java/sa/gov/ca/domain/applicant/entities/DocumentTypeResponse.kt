/*
 * Pairs a display label with a group code and a group instance id. Every field is nullable and
 * defaults to null.
 */
package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class DocumentTypeResponse(
        @SerializedName("itemLabel")
        val itemLabel: String? = null,
        @SerializedName("groupCode")
        val groupCode: String? = null,
        @SerializedName("groupInstanceId")
        val groupInstanceId: Int? = null
) : Serializable

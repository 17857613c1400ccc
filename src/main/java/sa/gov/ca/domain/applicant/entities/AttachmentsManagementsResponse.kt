/*
 * Models one attachment entry from a JSON list, with Gson mapping the status and type codes onto
 * AttachmentStatus and AttachmentExtension.
 */
package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Only id is required and non-null. docTypeText and type are var, so they can change after
 * parsing, while every other property stays fixed.
 */
class AttachmentsManagementsResponse(
        @SerializedName("category")
        val category: Int? = null,
        @SerializedName("fileName")
        val fileName: String? = null,
        @SerializedName("status")
        val status: AttachmentStatus? = null,
        @SerializedName("creationDate")
        val creationDate: String? = null,
        @SerializedName("crmRejectionReason")
        val crmRejectionReason: String? = null,
        @SerializedName("crmDocExpiryDate")
        val crmDocExpiryDate: String? = null,
        @SerializedName("id")
        val id: Int,
        @SerializedName("docTypeText")
        var docTypeText: String? = null,
        @SerializedName("type")
        var type: AttachmentExtension? = null
) : Serializable

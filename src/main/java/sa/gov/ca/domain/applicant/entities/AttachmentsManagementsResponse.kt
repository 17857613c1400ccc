package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import q6.c_2

/**
 * id is the only parameter without a default, so no no-arg constructor is generated. This is not a
 * data class, so equality is by identity. docTypeText and type are var and can change after
 * construction.
 */
class AttachmentsManagementsResponse(
        @c_2("category")
        val category: Int? = null,
        @c_2("fileName")
        val fileName: String? = null,
        @c_2("status")
        val status: AttachmentStatus? = null,
        @c_2("creationDate")
        val creationDate: String? = null,
        @c_2("crmRejectionReason")
        val crmRejectionReason: String? = null,
        @c_2("crmDocExpiryDate")
        val crmDocExpiryDate: String? = null,
        @c_2("id")
        val id: Int,
        @c_2("docTypeText")
        var docTypeText: String? = null,
        @c_2("type")
        var type: AttachmentExtension? = null
) : Serializable

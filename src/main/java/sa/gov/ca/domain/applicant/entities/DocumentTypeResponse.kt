package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import q6.c_2

/**
 * This is a plain class, so two instances with equal fields are still unequal.
 */
class DocumentTypeResponse(
        @c_2("itemLabel")
        val itemLabel: String? = null,
        @c_2("groupCode")
        val groupCode: String? = null,
        @c_2("groupInstanceId")
        val groupInstanceId: Int? = null
) : Serializable

package sa.gov.ca.domain.applicant.entities

import java.io.Serializable

import q6.c_2

/**
 * This is a plain class, so equals compares identity rather than field values.
 */
class IncomeSourceObject(
    @c_2("itemId")
    val itemId: Int? = null,
    @c_2("itemLabel")
    val itemLabel: String? = null,
    @c_2("groupInstanceId")
    val groupInstanceId: Int? = null,
    @c_2("groupCode")
    val groupCode: String? = null
): Serializable

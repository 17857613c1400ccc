package sa.gov.ca.domain.addressinfo.entities

import java.io.Serializable

import q6.c_2

/**
 * Not a data class, so equality is by identity; value may be null.
 */
class converterApiResponse(
    @c_2("code")
    val code: Int,

    @c_2("message")
    val message: String,

    @c_2("value")
    val value: converterApiResponseValue?,

    @c_2("successful")
    val successful: Boolean

): Serializable

package sa.gov.ca.domain.addressinfo.entities

import java.io.Serializable

import q6.c_2

/**
 * Can be built with no arguments, since msg defaults to null.
 */
data class converterApiResponseValue (
    @c_2("msg")
    val msg: Int? = null
): Serializable

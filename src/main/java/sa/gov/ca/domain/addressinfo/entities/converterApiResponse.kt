/*
 * Wraps a converter reply with a status code, a message, a success flag and an optional payload.
 */
package sa.gov.ca.domain.addressinfo.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * A plain class, so no equals, copy or toString are generated.
 */
class converterApiResponse(
    @SerializedName("code")
    val code: Int,

    @SerializedName("message")
    val message: String,

    @SerializedName("value")
    val value: converterApiResponseValue?,

    @SerializedName("successful")
    val successful: Boolean

): Serializable

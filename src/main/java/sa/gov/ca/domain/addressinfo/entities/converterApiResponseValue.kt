/*
 * Holds the converter payload's optional integer msg, which is null when absent.
 */
package sa.gov.ca.domain.addressinfo.entities

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class converterApiResponseValue (
    @SerializedName("msg")
    val msg: Int? = null
): Serializable

/*
 * Gson maps the JSON keys code, message, value and successful onto this envelope; value holds the
 * payload typed as T.
 */
package sa.gov.ca.domain.common

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @field:SerializedName("code")
    val code: Int,
    @field:SerializedName("message")
    val message: String?,
    @field:SerializedName("value")
    val value: T,
    @field:SerializedName("successful")
    val successful: Boolean,
)

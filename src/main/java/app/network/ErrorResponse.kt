package app.network

import com.google.gson.annotations.SerializedName

/**
 * Body of an HTTP error answer; only its message is read.
 */
data class ErrorResponse(
    @SerializedName("message")
    val message: String? = null
)

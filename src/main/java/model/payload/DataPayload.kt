package model.payload

import q6.ValueAnnotation

/**
 * Both fields are optional and stay null when absent from the payload.
 */
data class DataPayload(
    @field:ValueAnnotation("screenName")
    val screenName: String? = null,
    @field:ValueAnnotation("id")
    val id: String? = null
)

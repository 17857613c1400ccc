package sa.gov.ca.domain.common

import q6.c_2

/**
 * Generic response wrapper. Callers pick whether value may be null through T.
 */
data class ApiResponse<T>(
    @field:c_2("code")
    val code: Int,
    @field:c_2("message")
    val message: String?,
    @field:c_2("value")
    val value: T,
    @field:c_2("successful")
    val successful: Boolean,
)

package sa.gov.ca.domain.common.exceptions

/**
 * Exception's message is fixed at construction, so reassigning errorMessage later does not change
 * message.
 */
open class CAException(
    var errorMessage: String? = null,
    val exception: Throwable? = null
) : Exception(
    errorMessage,
    exception
)

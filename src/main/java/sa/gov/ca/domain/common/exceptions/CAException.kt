/*
 * Base type for these exceptions, passing an optional errorMessage and cause on to Exception.
 */
package sa.gov.ca.domain.common.exceptions

open class CAException(
    var errorMessage: String? = null,
    cause: Throwable? = null
) : Exception(
    errorMessage,
    cause
)

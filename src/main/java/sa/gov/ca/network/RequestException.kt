package sa.gov.ca.network

import sa.gov.ca.domain.common.exceptions.CAException
import java.io.IOException

/**
 * A request that failed before a usable body came back. errorKind tells the observers and
 * ErrorMessageMapper how to react; errorCode keeps the HTTP status of a service error as text.
 */
class RequestException private constructor(
    message: String?,
    val errorKind: ErrorKind,
    val errorCode: String?,
    cause: Throwable?
) : CAException(message, cause) {

    enum class ErrorKind {
        NO_NETWORK_ERROR,
        TIMEOUT_ERROR,
        AUTHENTICATION_ERROR,
        SERVICE_ERROR,
        GENERAL_ERROR
    }

    companion object {
        /**
         * Any failure that fits no other kind; the message is shown as a general error.
         */
        fun general(message: String?, cause: Throwable): RequestException =
            RequestException(message, ErrorKind.GENERAL_ERROR, null, cause)

        /**
         * HTTP 401: the session is missing or expired. message is the server's text.
         */
        fun withMessage(message: String, cause: Throwable): RequestException =
            RequestException(message, ErrorKind.AUTHENTICATION_ERROR, null, cause)

        /**
         * The server answered with an error status; errorCode is that status as text.
         */
        fun fromResponse(message: String?, errorCode: String, cause: Throwable): RequestException =
            RequestException(message, ErrorKind.SERVICE_ERROR, errorCode, cause)

        fun timeout(exception: IOException): RequestException =
            RequestException(exception.message, ErrorKind.TIMEOUT_ERROR, null, exception)

        fun network(exception: IOException): RequestException =
            RequestException(exception.message, ErrorKind.NO_NETWORK_ERROR, null, exception)
    }
}

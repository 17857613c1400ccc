/*
 * Chooses the user-facing text for a failure. RequestException kinds map to localized strings,
 * except authentication and service errors, which show the server's own message; other throwables
 * show their own message. Whenever the chosen text is null or empty, the internal-error string is
 * used: a SERVICE_ERROR with an empty message shows that string, not the general error.
 */
package app.network

import android.text.TextUtils
import app.util.LocaleStringProvider
import sa.gov.ca.R
import sa.gov.ca.domain.common.exceptions.CAException
import sa.gov.ca.network.RequestException

object ErrorMessageMapper {
    fun map(throwable: Throwable, stringProvider: LocaleStringProvider): String {
        val msg = if (throwable is RequestException) {
            when (throwable.errorKind) {
                RequestException.ErrorKind.NO_NETWORK_ERROR -> stringProvider.getString(R.string.error_networkErrorMessage)
                RequestException.ErrorKind.TIMEOUT_ERROR -> stringProvider.getString(R.string.error_timeOut)
                RequestException.ErrorKind.AUTHENTICATION_ERROR, RequestException.ErrorKind.SERVICE_ERROR ->
                    throwable.message.takeIf { !it.isNullOrEmpty() }
                else -> {
                    stringProvider.getString(R.string.general_error)
                }
            }
        } else {
            throwable.message
        }
        return msg?.takeIf { !TextUtils.isEmpty(it) } ?: stringProvider.getString(R.string.error_internalError)
    }
}

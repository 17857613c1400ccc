package sa.gov.ca.hilt.modules

import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

/**
 * Session cookies come from the WebView cookie store (WebViewCookieJar). A request marked with the
 * No-Authentication header (the login call) needs no signed-in session, but it keeps the session
 * cookie: the server checks the captcha against the image it served to that session. Only the
 * marker itself is not sent to the server.
 */
class AuthCookieInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(NO_AUTHENTICATION_HEADER) == null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().removeHeader(NO_AUTHENTICATION_HEADER).build())
    }

    companion object {
        private const val NO_AUTHENTICATION_HEADER = "No-Authentication"
    }
}

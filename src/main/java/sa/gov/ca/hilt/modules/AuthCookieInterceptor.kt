package sa.gov.ca.hilt.modules

import android.webkit.CookieManager
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

/**
 * Session cookies come from the WebView cookie store (WebViewCookieJar). A request marked with the
 * No-Authentication header (the login call) must not carry an earlier session: the stored cookies
 * are dropped before it goes out, and the marker itself is not sent to the server. The session
 * cookies set by its answer are then stored by the cookie jar as usual.
 */
class AuthCookieInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(NO_AUTHENTICATION_HEADER) == null) {
            return chain.proceed(request)
        }
        CookieManager.getInstance().run {
            removeAllCookies(null)
            flush()
        }
        return chain.proceed(request.newBuilder().removeHeader(NO_AUTHENTICATION_HEADER).build())
    }

    companion object {
        private const val NO_AUTHENTICATION_HEADER = "No-Authentication"
    }
}

/*
 * Rewrites each outgoing request so that it targets the base URL read from PreferencesManager at
 * call time, keeping the original path segments and the query pairs. If the stored base URL does
 * not parse, the request goes on unchanged.
 */
package sa.gov.ca.hilt.modules

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import app.util.PreferencesManager
import javax.inject.Inject

/**
 * Moves each request onto the base URL stored in preferences, keeping its path segments and query pairs.
 */
class BaseUrlInterceptor @Inject constructor(private val preferenceUtil: PreferencesManager) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalHttpUrl = originalRequest.url
        var newRequest: Request? = null
        val pathSegment: MutableList<String> = mutableListOf()
        // A piece with no '=' such as "flag" splits into one element and is dropped; limit = 2
        // keeps later '=' in the value, so "a=b=c" gives a to "b=c".
        val queryParameters = originalHttpUrl.query?.split('&')?.mapNotNull {
            val pair = it.split('=', limit = 2)
            if (pair.size == 2) pair[0] to pair[1] else null
        } ?: emptyList()
        for (i in 0 until originalHttpUrl.pathSize) {
            pathSegment += originalHttpUrl.pathSegments[i]
        }
        val urlBuilder = preferenceUtil.getBaseUrl().toHttpUrlOrNull()?.newBuilder()
                ?.addPathSegments(pathSegment.joinToString("/"))
        for ((key, value) in queryParameters) {
            urlBuilder?.addQueryParameter(key, value)
        }
        urlBuilder?.build()?.let {
            newRequest = originalRequest.newBuilder().url(it).build()
        }
        // If the builder is null because the base URL was unparseable, the original request
        // proceeds.
        return newRequest?.let { chain.proceed(it) } ?: chain.proceed(originalRequest)
    }

}

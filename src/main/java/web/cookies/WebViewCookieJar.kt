/*
 * Shares one cookie store between OkHttp and WebView through CookieManager. loadForRequest reads
 * the cookie string for the URL, splits it on semicolons and parses each piece. saveFromResponse
 * writes each response cookie into CookieManager and then flushes it to storage. Clearing and
 * flushing branch on API level: Lollipop and later use CookieManager directly, and older versions
 * use CookieSyncManager.
 */
package web.cookies

import android.content.Context
import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class WebViewCookieJar(private val context: Context) : CookieJar {

    private val cookieManager = CookieManager.getInstance()

    /**
     * Drops only trailing empty pieces. For example, "a=1;;b=2;" gives ["a=1", "", "b=2"], and
     * input with no non-empty piece gives an empty array.
     */
    private fun splitNonEmpty(input: String, delimiter: String): Array<String> =
        input
            .split(delimiter)
            .run {
                val lastNonEmptyIdx = indexOfLast { it.isNotEmpty() }
                if (lastNonEmptyIdx < 0) emptyArray<String>()
                else take(lastNonEmptyIdx + 1).toTypedArray()
            }

    fun clearAllCookies() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Removal runs asynchronously, and a null callback means its result is not
                // observed.
                cookieManager.removeAllCookies(null)
                flushCookies()

        } else {
            @Suppress("DEPRECATION")
            run {
                val cookieSyncManager =
                    CookieSyncManager.createInstance(context)
                // The older API needs syncing started around the removals and a final sync to
                // persist them.
                cookieSyncManager.startSync()
                cookieManager.removeAllCookie()
                cookieManager.removeSessionCookie()
                cookieSyncManager.stopSync()
                cookieSyncManager.sync()
            }

        }
    }

    fun flushCookies() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.flush()
        } else {
            @Suppress("DEPRECATION")
            run {
                CookieSyncManager.getInstance().sync()
            }
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val urlString = url.toString()
        val cookiesString = cookieManager.getCookie(urlString)
        if (cookiesString != null && cookiesString.isNotEmpty()) {
            val cookieHeaders = splitNonEmpty(cookiesString, ";")
            // Each piece is parsed against the request URL, which supplies the default domain and
            // path. Pieces that Cookie.parse rejects come back null and are dropped.
            val cookies = cookieHeaders.mapNotNull { Cookie.parse(url, it) }
            return cookies
        }
        return emptyList()
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val urlString = url.toString()
        cookies.forEach { cookie -> cookieManager.setCookie(urlString, cookie.toString()) }
        // Flushes after each response so that stored cookies reach persistent storage.
        flushCookies()
    }
}

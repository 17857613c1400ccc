/*
 * Thin wrapper over the WebView cookie store. Clearing goes through the injected WebViewCookieJar,
 * while reading and rewriting call CookieManager directly.
 */
package web.cookies

import android.webkit.CookieManager

class CookieController(private val webViewCookieHandler: WebViewCookieJar) {

    private val cookieManager = CookieManager.getInstance()

    // ✅ 1. مسح الكوكيز
    fun clearCookies() {
        webViewCookieHandler.clearAllCookies()
    }

    // ✅ 2. قراءة الكوكيز
    fun getCookie2(url: String): String? {
        return CookieManager.getInstance().getCookie(url)
    }

    // ✅ 3. إعادة ضبط الكوكيز الحالية لنفس الرابط
    fun setCookie2(url: String = "https://eservices.ca.gov.sa/") {
        val currentCookie = getCookie2(url)
        // getCookie2 returns null when the URL has no cookies, and that value is passed on
        // unchanged.
        CookieManager.getInstance().setCookie(url, currentCookie)
    }
}

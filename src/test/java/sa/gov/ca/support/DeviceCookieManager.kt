package sa.gov.ca.support

import android.webkit.CookieManager
import android.webkit.RoboCookieManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * The WebView cookie store as a device's WebView keeps it: setCookie with a null url or value is ignored there
 * (WebViewActivity writes back a cookie the guest may not have), where Robolectric's RoboCookieManager throws.
 * Use with @Config(shadows = [DeviceCookieManager::class]).
 */
@Implements(CookieManager::class)
class DeviceCookieManager {
    companion object {
        private var store: CookieManager? = null

        @JvmStatic
        @Implementation
        fun getInstance(): CookieManager = store ?: object : RoboCookieManager() {
            override fun setCookie(url: String?, value: String?) {
                if (url != null && value != null) super.setCookie(url, value)
            }
        }.also { store = it }

        @JvmStatic
        @Resetter
        fun reset() {
            store = null
        }
    }
}

/*
 * Creates and destroys a WebView at startup; resetPreferences reads preferenceUtil, which is
 * lateinit and must be assigned before that call.
 */
package sa.gov.ca

import android.webkit.WebView
import app.di.BaseApplication
import app.util.PreferencesManager

class CAApp : BaseApplication() {
    lateinit var preferenceUtil: PreferencesManager



    override fun onCreate() {
        super.onCreate()
        WebView(this).destroy();
    }

    fun resetPreferences() {
        preferenceUtil.clearUserData()
    }
}

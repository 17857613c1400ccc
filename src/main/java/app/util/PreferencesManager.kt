/*
 * Stores the base URL, a biometrics-dialog flag and user details in SharedPreferences. User
 * details are written as Gson JSON under USER_DATA_KEY and read back by the same key. Writes use
 * commit, so they finish before the call returns. clearUserData also clears cookies through the
 * CookieController, so logging out needs only that one call.
 */
package app.util

import android.content.SharedPreferences

import com.google.gson.Gson

import sa.gov.ca.domain.user.entities.UserDetails

import web.cookies.CookieController

class PreferencesManager(private val sharedPreferences: SharedPreferences, private val cookiesUtil : CookieController) {
    private fun edit(): SharedPreferences.Editor = sharedPreferences.edit()
    companion object{
        const val BASE_URL = "BASE_URL"
        const val USER_DATA_KEY = "USER_DATA_KEY"
        private const val SHOW_BIO_DIALOG = "showBiometricsDialog"
    }

    /**
     * When no URL has been saved, falls back to the fixed portal address.
     */
    fun getBaseUrl(): String = getString(BASE_URL) ?: "https://portal.example/"

    /**
     * SharedPreferences returns the default when the key is absent, so in practice this is never
     * null.
     */
    fun getBoolean(key: String, defaultValue:Boolean): Boolean?{
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun isShowBiometricsDialog() : Boolean{
        // Defaults to true, so the dialog shows until it is explicitly turned off.
        return getBoolean(SHOW_BIO_DIALOG, true) ?: true
    }

    fun getString(key: String) : String?{
        return sharedPreferences.getString(key, null)
    }

    /**
     * Null until saveUserDetails has stored details.
     */
    fun getUserDetails(): UserDetails? {
        val userData = getString(USER_DATA_KEY)
        return Gson().fromJson(userData, UserDetails::class.java)
    }

    fun clearUserData(){
        // Removal is applied asynchronously, unlike the commit writes elsewhere; cookies are
        // cleared in the same step.
        sharedPreferences.edit().remove(USER_DATA_KEY).apply()
        cookiesUtil.clearCookies()
    }

    /**
     * commit writes synchronously and returns whether the write succeeded.
     */
    fun putString2(key: String, value: String): Boolean = sharedPreferences.edit().putString(key, value).commit()

    fun saveUserDetails(userDetails: UserDetails){
        val jsonString: String = Gson().toJson(userDetails)
        // Overwrites any previously stored details.
        putString2(USER_DATA_KEY, jsonString)
    }

    fun setBaseUrl(url: String) {
        putString2(BASE_URL, url)
    }

    fun setShowBiometricsDialog(show: Boolean) {
        putBoolean(SHOW_BIO_DIALOG, show)

    }

    fun putBoolean(key: String, value: Boolean){
        edit().let {
            it.putBoolean(key, value)
            // Synchronous commit, so the flag is persisted before the call returns.
            it.commit()
        }
    }
}

/*
 * Drives the app from its launcher icon under Robolectric and checks which screen follows the
 * splash: home with a session, login without one, the rooted screen, maintenance, or a
 * force-update dialog that cannot be dismissed. It also checks the base URL the splash stores and
 * the Arabic right-to-left locale. Remote-config values are set as system properties only while a
 * block runs. Each test builds its own AppDriver and closes it through use. A session is made by
 * putting a web sign-in cookie into the shared CookieManager before launch, so the splash's
 * profile call carries it.
 */
package sa.gov.ca.jobs

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.util.LayoutDirection
import android.webkit.CookieManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.dialog2.AlertDialogFragment
import app.util.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import sa.gov.ca.CAApp
import sa.gov.ca.R
import sa.gov.ca.app.home.core.HomeActivity
import sa.gov.ca.app.login.noraml.LoginActivity
import sa.gov.ca.app.maintenance_mode.MaintenanceModeActivity
import sa.gov.ca.app.rooteddevice.RootedDeviceActivity
import sa.gov.ca.app.splash.SplashActivity
import sa.gov.ca.support.AppDriver
import java.util.Locale

/** Jobs 1-4 and 8: start-up, rooted device, maintenance, force update, language. */
@RunWith(RobolectricTestRunner::class)
class StartUpJobsTest {

    /** Remote-config values for one block (the stand-in reads remote.config.<key>). */
    private fun <T> withConfig(vararg values: Pair<String, String>, block: () -> T): T {
        // Properties are set before the block and cleared in finally, so a failed assertion inside
        // still leaves no config behind for the next test or loop case.
        values.forEach { (k, v) -> System.setProperty("remote.config.$k", v) }
        try {
            return block()
        } finally {
            values.forEach { (k, _) -> System.clearProperty("remote.config.$k") }
        }
    }

    /**
     * Launches through the package's launcher intent, as a tap on the icon does; the !! fails the
     * test at once if no launcher activity is declared.
     */
    private fun AppDriver.launch(): Activity = follow(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    private fun AppDriver.storedBaseUrl(): String? = (app as CAApp).preferenceUtil.getString(PreferencesManager.BASE_URL)

    /** The session cookie of a web sign-in, in the cookie store the app's calls and WebViews share. */
    private fun AppDriver.signIn(nin: String, password: String) {
        // The !! fails the test here if the backend returns no cookie, rather than letting the
        // launch go on without a session.
        CookieManager.getInstance().setCookie(backend.baseUrl() + "/", backend.webSignIn(nin, password)!!)
    }

    /**
     * Any exception from nextStarted, such as its wait running out, turns into null here and
     * counts as nothing started; a started intent makes this false.
     */
    private fun AppDriver.nothingStarted(ms: Long = 3_000) = runCatching { nextStarted(ms) }.getOrNull() == null

    /** Lets the main looper and the background work run for a while. */
    private fun AppDriver.settle(ms: Long) {
        // The condition is never true, so await runs for the whole ms and its failure is
        // swallowed; all this does is let time pass.
        runCatching { await(ms) { false } }
    }

    /**
     * Waits until a fragment tagged "dialogDelete" exists; the safe cast gives null while it is
     * missing or of another type.
     */
    private fun forceUpdateDialog(app: AppDriver, screen: FragmentActivity): AlertDialogFragment = app.awaitValue {
        screen.supportFragmentManager.findFragmentByTag("dialogDelete") as? AlertDialogFragment
    }

    /** The dialog stays up on Back; its button restarts the app from the launcher in a fresh task. */
    private fun assertForceUpdateRestarts(app: AppDriver, dialogFragment: AlertDialogFragment) {
        val dialog = dialogFragment.dialog as AlertDialog
        // Back goes to the dialog first, to prove it stays up; only then is the message checked
        // and the button pressed.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        assertEquals(app.app.getString(R.string.force_update_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val restart = app.nextStarted()
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // The restart must carry FLAG_ACTIVITY_CLEAR_TASK, so the old screens are dropped instead
        // of staying under the new splash.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun job1_startUpStoresBaseUrlAndOpensHomeForASession() {
        AppDriver().use { app ->
            app.signIn("1012345678", "Passw0rd1")
            app.launch()
            // With the cookie in the store, the splash's profile call succeeds and home is the
            // first screen started.
            assertEquals(HomeActivity::class.java.name, app.nextStarted().component!!.className)
            // The stored value is the backend URL with a "/" added.
            assertEquals(app.backend.baseUrl() + "/", app.storedBaseUrl())
        }
    }

    @Test
    fun splashStoresBaseUrlOnlyForItsVersionAndAnHttpUrl_andOpensLoginWithoutSession() {
        AppDriver().use { app ->
            val url = app.backend.baseUrl()
            // (version, base_url) -> what the splash stores; the profile call then has no session and login opens.
            val cases = listOf(
                Triple("27", url, null),
                Triple("26", url.removePrefix("http://"), null),
                Triple("26", url, "$url/"),
            )
            for ((version, baseUrl, stored) in cases) {
                withConfig("version_name_android" to version, "base_url" to baseUrl) {
                    app.launch()
                    assertEquals(LoginActivity::class.java.name, app.nextStarted().component!!.className)
                    // The message "$version $baseUrl" names the case that failed.
                    assertEquals("$version $baseUrl", stored, app.storedBaseUrl())
                }
            }
        }
    }

    @Test
    fun job2_rootedDeviceOpensOnlyTheRootedScreen() {
        // These tags are set and maintenance mode is switched on as well, so reaching the rooted
        // screen shows that the root check wins over maintenance.
        ShadowBuild.setTags("release-keys,test-keys")
        withConfig("maintenance_mode" to "true") {
            AppDriver().use { app ->
                app.launch()
                val next = app.nextStarted()
                assertEquals(RootedDeviceActivity::class.java.name, next.component!!.className)
                app.follow(next)
                // Neither the maintenance check, nor the config and profile chain after the timer ran.
                assertTrue(app.nothingStarted())
                // No base URL stored means the config step never ran after the rooted screen
                // opened.
                assertNull(app.storedBaseUrl())
            }
        }
    }

    @Test
    fun rootManagerAppAloneMarksTheDeviceRooted() {
        AppDriver().use { app ->
            shadowOf(app.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.topjohnwu.magisk" })
            app.launch()
            assertEquals(RootedDeviceActivity::class.java.name, app.nextStarted().component!!.className)
        }
    }

    @Test
    fun job3_maintenanceModeOpensMaintenanceScreen() {
        withConfig("maintenance_mode" to "true") {
            AppDriver().use { app ->
                app.launch()
                val next = app.nextStarted()
                assertEquals(MaintenanceModeActivity::class.java.name, next.component!!.className)
                // follow returning a MaintenanceModeActivity shows that the screen opens and
                // stays.
                assertTrue(app.follow(next) is MaintenanceModeActivity)
            }
        }
    }

    @Test
    fun job4_forceUpdateOnLoginAndDashboardShowsBlockingDialogThatRestarts() {
        // Flag on with remote version "27": both login and the dashboard are expected to show the
        // dialog.
        withConfig("force_update" to "true", "version_name_android" to "27") {
            AppDriver().use { app ->
                // No session: splash -> login, whose start checks for a forced update.
                app.launch()
                val login = app.follow(app.nextStarted()) as LoginActivity
                // The button's restart is only checked for its intent, so the same driver goes on
                // to the second part.
                assertForceUpdateRestarts(app, forceUpdateDialog(app, login))

                // A session and the base URL stored by an earlier start: splash -> home, whose dashboard checks too.
                (app.app as CAApp).preferenceUtil.setBaseUrl(app.backend.baseUrl() + "/")
                app.signIn("1012345678", "Passw0rd1")
                app.launch()
                val home = app.follow(app.nextStarted()) as HomeActivity
                assertForceUpdateRestarts(app, forceUpdateDialog(app, home))
            }
        }
    }

    @Test
    fun forceUpdateOnlyForFlagOnAndANewerNumericVersion() {
        // Each pair lacks one condition: the flag is off, "26" does not count as newer, or "27a"
        // is not numeric.
        val cases = listOf("false" to "27", "true" to "26", "true" to "27a")
        AppDriver().use { app ->
            for ((flag, version) in cases) {
                withConfig("force_update" to flag, "version_name_android" to version) {
                    val login = app.start(LoginActivity::class.java)
                    // A new LoginActivity starts for each case on the same driver and gets 1.5 s
                    // to show a dialog before its absence is asserted.
                    app.settle(1_500)
                    assertNull("$flag/$version", login.supportFragmentManager.findFragmentByTag("dialogDelete"))
                }
            }
        }
    }

    @Test
    fun job8_everyScreenUsesTheAppLocaleAndRightToLeft() {
        AppDriver().use { app ->
            val splash = app.launch()
            val login = app.follow(app.nextStarted())
            for (screen in listOf(splash, login)) {
                val config = screen.resources.configuration
                // The locale must be ar-SA and the decor view must be right-to-left on both splash
                // and login.
                assertEquals(Locale("ar", "SA"), config.locales[0])
                assertEquals(LayoutDirection.RTL, screen.window.decorView.layoutDirection)
            }
        }
    }
}

package sa.gov.ca.jobs

import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sa.gov.ca.CAApp
import sa.gov.ca.app.login.noraml.LoginActivity
import sa.gov.ca.app.splash.SplashActivity
import sa.gov.ca.app.splash.SplashViewModel
import sa.gov.ca.support.AppDriver

/** Issue 7: the manifest's application builds the graph, which injects the app and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
class AppGraphTest {
    @Test
    fun launcherStartsThroughTheAppsOwnGraph() {
        AppDriver().use { app ->
            val ca = app.app as CAApp
            assertNotNull(ca.preferenceUtil)
            val launch = app.app.packageManager.getLaunchIntentForPackage(app.app.packageName)!!
            val splash = app.follow(launch) as SplashActivity
            // the activity's default factory hands out the view model that the graph provides
            assertNotNull(ViewModelProvider(splash)[SplashViewModel::class.java])
            val login = app.follow(app.nextStarted())
            assertTrue(login is LoginActivity)
            assertNotNull((login as LoginActivity).picasso)
        }
    }
}

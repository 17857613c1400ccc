package sa.gov.ca.support

import android.app.Activity
import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start (README): the backend replacement, then the app from the manifest's application and launcher activity,
 * following the activities it opens and printing each one's class and texts until a screen waits for input.
 * Run by name only (`-Dtest=AppStart`); its name keeps it out of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun run() {
        AppDriver().use { app ->
            println("backend replacement on ${app.backend.baseUrl()}")
            var screen: Activity = app.follow(app.app.packageManager.getLaunchIntentForPackage(app.app.packageName)!!)
            while (true) {
                print(app, screen)
                val next = runCatching { app.nextStarted(8_000) }.getOrNull() ?: break
                if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) app.finishAll()
                screen = app.follow(next)
            }
            println("waiting for input on ${screen.javaClass.name}")
        }
    }

    private fun print(app: AppDriver, screen: Activity) {
        app.idle()
        println("== ${screen.javaClass.name}")
        AppDriver.texts(screen).forEach { println("   $it") }
    }
}

package sa.gov.ca.support

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendServer

/**
 * Runs the app as it is joined: the backend replacement in-process on a free port, the remote-config stand-in's
 * base_url pointed at it, activities started from their intents and followed as the app starts them.
 */
class AppDriver : AutoCloseable {
    val backend: BackendServer = BackendServer.start(0)
    private val controllers = mutableListOf<ActivityController<*>>()

    init {
        System.setProperty("remote.config.base_url", backend.baseUrl())
    }

    val app get() = RuntimeEnvironment.getApplication()

    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T {
        val controller = Robolectric.buildActivity(type, intent)
        controllers += controller
        return controller.setup().get()
    }

    /** Starts the activity that the app asked for last, as the system would. */
    fun follow(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return start(type, intent)
    }

    /** Recreates a started activity as the system does on a configuration change (state saved, new instance); returns the new one. */
    fun <T : Activity> recreate(activity: T): T {
        @Suppress("UNCHECKED_CAST")
        return controllers.first { it.get() === activity }.recreate().get() as T
    }

    /** Ends every activity started so far, as the system does for an intent with FLAG_ACTIVITY_CLEAR_TASK. */
    fun finishAll() {
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
    }

    /** The next activity the app started, waiting for the main looper and the background work. */
    fun nextStarted(timeoutMs: Long = 15_000): Intent =
        awaitValue(timeoutMs) { shadowOf(app).nextStartedActivity }

    /** The next activity of this type the app started, passing over others started meanwhile (such as Home's permission request). */
    fun nextStarted(type: Class<*>, timeoutMs: Long = 15_000): Intent = awaitValue(timeoutMs) {
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun await(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        awaitValue(timeoutMs) { if (condition()) true else null }
    }

    fun <V> awaitValue(timeoutMs: Long = 15_000, value: () -> V?): V {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            value()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }

    override fun close() {
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        System.clearProperty("remote.config.base_url")
        backend.stop()
    }

    companion object {
        /** Every text a screen shows, in view order. */
        fun texts(activity: Activity): List<String> {
            val out = mutableListOf<String>()
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(activity.window.decorView)
            return out
        }
    }
}

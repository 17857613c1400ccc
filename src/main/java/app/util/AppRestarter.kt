package app.util

import android.content.Context
import android.content.Intent

/**
 * Starts the app again from its launcher screen in a fresh task, closing every open screen.
 */
object AppRestarter {

    fun restart(context: Context) {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        val restartIntent = Intent.makeRestartActivityTask(launchIntent.component)
        context.startActivity(restartIntent)
    }
}

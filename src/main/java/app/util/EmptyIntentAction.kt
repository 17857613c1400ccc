package app.util

import android.content.Intent

/**
 * An Intent handler that does nothing: invoke forwards to an empty onIntent.
 */
object EmptyIntentAction : (Intent) -> Unit {
    override fun invoke(p1: Intent) = onIntent(p1)
    fun onIntent(intent: Intent) {}

}

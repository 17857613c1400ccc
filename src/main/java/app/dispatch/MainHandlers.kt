package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * A dispatcher backed by a [Handler] on the main [Looper], or null if it could not be created.
 */
@JvmField
internal val main: HandlerDispatcher? = try
{
    HandlerContext(
        handler = Looper.getMainLooper().createHandler(async = true)
    )
} catch (ignore: Throwable)
{
    // Any failure while creating the handler yields null, so callers must handle a missing main
    // dispatcher.
    null
}

/**
 * Returns a [Handler] for this [Looper], optionally making it
 * asynchronous. The [Handler] will be asynchronous only on platforms
 * supporting asynchronous messages (API level 16 and up), otherwise
 * it will be a normal [Handler].
 *
 * @param async Whether the returned [Handler] should be asynchronous.
 *
 * @return The [Handler].
 */
internal fun Looper.createHandler(async: Boolean): Handler = if (!async || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
{
    // Falls back to a plain handler when async is not requested or below API 16.
    Handler(this)
} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
{
    // From API 28 on, the static createAsync factory is called through reflection.
    Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, this) as Handler
} else try
{
    // On API 16 to 27 the (Looper, Callback, async) constructor is reached through reflection, and
    // only NoSuchMethodException falls back here.
    Handler::class.java.getDeclaredConstructor(
        Looper::class.java,
        Handler.Callback::class.java,
        Boolean::class.javaPrimitiveType
    ).newInstance(this, null, true)
} catch (ignore: NoSuchMethodException)
{
    // Constructor not available. Fall back to non-async constructor.
    Handler(this)
}

@Volatile
private var choreographer: Choreographer? = null

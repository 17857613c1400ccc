/*
 * Acts as a coroutine exception handler that, on API levels 26 and 27 only, passes each exception
 * to the handler returned by Thread's getUncaughtExceptionPreHandler. That method is found by
 * reflection once and cached in _preHandler. On other API levels, or when the lookup fails, the
 * exception is not passed on.
 */
package app.dispatch

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * A [CoroutineExceptionHandler] that forwards exceptions to the current [Thread]'s
 * uncaught exception pre-handler on API levels 26 and 27.
 */
internal class UncaughtExceptionForwarder : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler
{

    // Holds this instance until the reflective lookup has run, then the found method or null
    @Volatile
    private var _preHandler: Any? = this

    private val preHandler: Method?
        get() = this._preHandler.let { instance ->
            if (instance !== this)
            {
                instance as Method?
            } else
            {
                try
                {
                    // The method is kept only if it is public and static, because it is later
                    // invoked with a null receiver.
                    val handlerMethod = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                    (if (Modifier.isPublic(handlerMethod.modifiers)
                        && Modifier.isStatic(handlerMethod.modifiers)
                    )
                        handlerMethod
                    else
                        null).also {
                        this._preHandler = it
                    }
                } catch (ignore: Throwable)
                {
                    // Caching null on any failure stops the lookup from being tried again.
                    _preHandler = null
                    null
                }
            }
        }

    override fun handleException(context: CoroutineContext, exception: Throwable)
    {
        // O is 26 and P is 28, so this range is 26..27; a null pre-handler or a failed cast
        // returns without handling the exception.
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.O..(Build.VERSION_CODES.P - 1))
        {
            ((preHandler?.invoke(null) as? Thread.UncaughtExceptionHandler) ?: return)
                .uncaughtException(Thread.currentThread(), exception)
        }
    }

}

/*
 * Launches caller blocks on the dispatcher given to the constructor, inside a scope that setScope
 * must supply beforehand; launching before that throws an uninitialized-property exception. Each
 * launch gets its own handler element that passes uncaught exceptions to the caller's optional
 * onError.
 */
package com.zalvotor.cloudmessaging.core

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class ScopedLauncher(private val dispatcher: CoroutineDispatcher) {

    private lateinit var scope: CoroutineScope

    private fun createErrorHandler(onError: ((Throwable) -> Unit)?): CoroutineExceptionHandler {
        // Keyed by CoroutineExceptionHandler, so for this launch it replaces any handler already
        // in the scope's context.
        return ErrorHandlerElement(CoroutineExceptionHandler, onError)
    }

    fun setScope(scope: CoroutineScope) {
        this.scope = scope
    }

    fun launchBlock(onStart: (() -> Unit)? = null, onError: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) {

        // Runs on the caller's thread before the coroutine is launched.
        onStart?.invoke()

        scope.launch(context = dispatcher + createErrorHandler(onError)) {
            block()
        }
    }

    class ErrorHandlerElement(
        key: CoroutineExceptionHandler.Key,
        private val onError: ((Throwable) -> Unit)?)
        : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // With a null onError the exception is simply dropped.
            onError?.invoke(exception)
        }
    }
}

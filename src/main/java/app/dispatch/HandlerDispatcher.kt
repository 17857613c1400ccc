package app.dispatch

import kotlinx.coroutines.d2_2
import kotlinx.coroutines.u0_2

/**
 * A coroutine dispatcher using an Android [android.os.Handler]
 */
internal sealed class HandlerDispatcher : d2_2(), u0_2

package network.call

import okhttp3.Call
import okhttp3.Request

/**
 * createCall takes a Request, like the one request() returns, and yields a Call.
 */
interface RequestCall {
    fun createCall(request: Request): Call
    fun request(): Request
}

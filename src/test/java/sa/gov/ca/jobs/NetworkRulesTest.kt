/*
 * Builds the app's Retrofit stack from NetworkModule and ApiModule against a local HttpServer,
 * then asserts how each kind of reply becomes a RequestException error kind, an ApiException from
 * the response envelope, or a value. The server listens on a free loopback port and passes every
 * request to the current answer lambda, so reply or a direct assignment sets the next response
 * without a restart. retrofit() stores the base URL in a PreferencesManager that
 * BaseUrlInterceptor reads, which is how calls reach the local server or an unreachable host.
 * Results are collected with RxJava's test observer, which blocks for up to 20 seconds.
 */
package sa.gov.ca.jobs

import app.api.ApiModule
import app.util.PreferencesManager
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.hilt.modules.AuthCookieInterceptor
import sa.gov.ca.hilt.modules.BaseUrlInterceptor
import sa.gov.ca.hilt.modules.NetworkModule
import sa.gov.ca.network.RequestException
import sa.gov.ca.network.RequestException.ErrorKind
import web.cookies.CookieController
import web.cookies.WebViewCookieJar
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The rules every call rests on, through the app's Retrofit stack as NetworkModule and ApiModule build it:
 * the error kinds CallAdapterFactories maps and the envelope ResponseConverter reads. A scripted server
 * gives the answers the backend replacement has no reason to give (503, 409, a stalled answer).
 */
@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {
    /**
     * Volatile because the server's pool threads read the handler that the test thread assigns.
     */
    @Volatile
    private var answer: (HttpExchange) -> Unit = {}
    /**
     * Port 0 lets the system pick a free port, and binding to loopback keeps the server local.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        executor = Executors.newCachedThreadPool()
        // Every path goes to whichever answer is current at the time of the request.
        createContext("/") { answer(it) }
        start()
    }
    private val local = "http://127.0.0.1:${server.address.port}/"

    /**
     * Stops at once after each test, releasing the port.
     */
    @After
    fun stop() = server.stop(0)

    /**
     * Sets a JSON answer whose Content-Length is the body's byte count, so a non-ASCII body keeps
     * the correct length.
     */
    private fun reply(status: Int, body: String) {
        answer = {
            val bytes = body.toByteArray()
            it.responseHeaders.add("Content-Type", "application/json")
            it.sendResponseHeaders(status, bytes.size.toLong())
            it.responseBody.use { out -> out.write(bytes) }
        }
    }

    /** The stack with the base URL stored as the splash stores it. */
    private fun retrofit(baseUrl: String, readTimeoutMs: Long? = null): Retrofit {
        val context = RuntimeEnvironment.getApplication()
        val module = NetworkModule()
        // The same jar goes to CookieController and to the OkHttp client, so both use one cookie
        // store.
        val jar = WebViewCookieJar(context)
        // Uses a separate "rules" preference file (mode 0 is private), so the app's own stored URL
        // is left alone.
        PreferencesManager(context.getSharedPreferences("rules", 0), CookieController(jar)).also { prefs ->
            prefs.setBaseUrl(baseUrl)
            // Built from the same providers the app's dependency graph uses, in the same order.
            var client = module.provideOkHttpClient(module.provideLoggingInterceptor(), BaseUrlInterceptor(prefs), jar, AuthCookieInterceptor())
            // Shortens the read timeout only for the stalled-server case, so a one-second stall
            // exceeds the 200 ms limit.
            readTimeoutMs?.let { client = client.newBuilder().readTimeout(it, TimeUnit.MILLISECONDS).build() }
            val gson = module.provideGson(module.provideDateDeserializer(module.provideDateFormats()))
            return module.provideRetrofit(client, module.provideGsonConverterFactory(gson))
        }
    }

    /**
     * Expects exactly one error. single() throws if there are none or several.
     */
    private fun <T : Any> Single<T>.error(): Throwable = test().awaitDone(20, TimeUnit.SECONDS).errors().single()
    /**
     * Fails on any error and expects exactly one value.
     */
    private fun <T : Any> Single<T>.value(): T = test().awaitDone(20, TimeUnit.SECONDS).assertNoErrors().values().single()

    @Test
    fun errorKindsOfHttpStatusesTimeoutsNoNetworkAndServerCodes() {
        val users = ApiModule().createUserApi(retrofit(local))
        fun failure(status: Int): RequestException {
            reply(status, """{"message":"server says"}""")
            return users.getProfile().error() as RequestException
        }
        // 401 is an authentication error that carries the body's message.
        failure(401).run {
            assertEquals(ErrorKind.AUTHENTICATION_ERROR, errorKind)
            assertEquals("server says", message)
        }
        // These statuses are service errors whose errorCode is the status as text, for example
        // "503".
        for (status in listOf(400, 404, 500, 503)) failure(status).run {
            assertEquals(ErrorKind.SERVICE_ERROR, errorKind)
            assertEquals("$status", errorCode)
            assertEquals("server says", message)
        }
        // 409 is a general error, and its message is "Conflict" rather than the message in the
        // body.
        failure(409).run {
            assertEquals(ErrorKind.GENERAL_ERROR, errorKind)
            assertEquals("Conflict", message)
        }
        // A server code in the envelope reaches the screens unchanged.
        reply(200, """{"code":2,"message":"Invalid national ID or password","value":null,"successful":false}""")
        // HTTP 200 with a nonzero envelope code gives an ApiException carrying that code.
        assertEquals(2, (users.getProfile().error() as ApiException).errorCode)
        // Waits a second and then closes without replying, which triggers the read timeout.
        answer = { Thread.sleep(1_000); it.close() }
        val slow = ApiModule().createUserApi(retrofit(local, readTimeoutMs = 200)).getProfile().error()
        assertEquals(ErrorKind.TIMEOUT_ERROR, (slow as RequestException).errorKind)
        // A host under .invalid cannot resolve, so the call fails as if there were no network.
        val offline = ApiModule().createUserApi(retrofit("http://no-such-host.invalid/")).getProfile().error()
        assertEquals(ErrorKind.NO_NETWORK_ERROR, (offline as RequestException).errorKind)
    }

    @Test
    fun envelopeIsSuccessOnlyWhenSuccessfulWithCodeZeroElseApiExceptionExceptCurrentPayment() {
        val retrofit = retrofit(local)
        val users = ApiModule().createUserApi(retrofit)
        // successful true with code 0 unwraps value into the profile.
        reply(200, """{"code":0,"message":"","value":{"name":"محمد","applicant":{"nin":"1012345678"}},"successful":true}""")
        assertEquals("1012345678", users.getProfile().value().applicant!!.userNin)
        reply(200, """{"code":0,"message":"cancelled","value":null,"successful":true}""")
        // A null value is still a success for this call, which passes on the envelope's message.
        assertEquals("cancelled", users.cancelResetPasswordOtp().value().message)
        reply(200, """{"code":0,"message":"refused","value":null,"successful":false}""")
        (users.getProfile().error() as ApiException).run {
            // successful false fails even when the code is 0.
            assertEquals(0, errorCode)
            assertEquals("refused", errorMessage)
        }
        reply(200, """{"code":7,"message":null,"value":{"name":"محمد"},"successful":true}""")
        (users.getProfile().error() as ApiException).run {
            // A nonzero code fails even when successful is true, and a null message becomes an
            // empty string.
            assertEquals(7, errorCode)
            assertEquals("", errorMessage)
        }
        // A refused current payment is an empty payment, not an error.
        reply(200, """{"code":3,"message":"no payment","value":null,"successful":false}""")
        // For the current payment, a refusal gives an empty payment with no date instead of an
        // error.
        assertNull(ApiModule().createPaymentsApi(retrofit).getCurrentPayment().value().paymentDate)
    }
}

/*
 * Returns a new OkHttpClient builder with OkHttp defaults and no extra settings.
 */
package app.network

import okhttp3.OkHttpClient

class OkHttpBuilderFactory {

    companion object {

        fun createClientBuilder(): OkHttpClient.Builder {
            val clientBuilder = OkHttpClient.Builder()
            return clientBuilder
        }

    }
}

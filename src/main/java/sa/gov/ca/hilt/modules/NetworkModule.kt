/*
 * Provides the app-wide networking singletons for Hilt. The date formats feed a DateDeserializer,
 * which Gson registers for GregorianCalendar. That Gson backs the Retrofit converter factory. One
 * OkHttpClient, with logging, the WebView cookie jar, the auth cookie interceptor and base URL
 * rewriting, is shared by both Picasso and Retrofit.
 */
package sa.gov.ca.hilt.modules

import android.app.Application
import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import web.cookies.WebViewCookieJar
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import app.network.CallAdapterFactories
import app.network.DateDeserializer
import app.network.OkHttpBuilderFactory
import app.network.SafeConverterFactory
import app.network.ScalarConverterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.util.JsonResourceReader
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    companion object {
        private const val FIRST_DATE_PATTERN = ""
        private const val SECOND_DATE_PATTERN = ""
    }

    /**
     * List order is the order in which the two formats reach DateDeserializer.
     */
    @Singleton
    @Provides
    fun provideDateFormats(): ArrayList<SimpleDateFormat> = arrayListOf(
            SimpleDateFormat(FIRST_DATE_PATTERN, Locale.ENGLISH),
            SimpleDateFormat(SECOND_DATE_PATTERN, Locale.ENGLISH)
    )

    @Singleton
    @Provides
    fun provideDateDeserializer(dateFormats: ArrayList<SimpleDateFormat>): DateDeserializer<GregorianCalendar> =
            DateDeserializer(dateFormats, GregorianCalendar::class.java)

    @Singleton
    @Provides
    fun provideRemoteConfig(): FirebaseRemoteConfig =
            FirebaseRemoteConfig.getInstance().apply {
                // Sets the fetch timeout to 3600 seconds.
                val config = FirebaseRemoteConfigSettings.Builder()
                    .setFetchTimeoutInSeconds(3600)
                    .build()
                // The returned Task is not awaited, so the settings may apply after this instance
                // is handed out.
                setConfigSettingsAsync(config)
            }

    @Singleton
    @Provides
    fun provideGson(dateDeserializer: DateDeserializer<GregorianCalendar>): Gson = GsonBuilder()
            .disableHtmlEscaping()
            .registerTypeAdapter(GregorianCalendar::class.java, dateDeserializer)
            .create()

    @Singleton
    @Provides
    fun provideGsonConverterFactory(gson: Gson) = GsonConverterFactory.create(gson)

    @Singleton
    @Provides
    fun provideLoggingInterceptor() = HttpLoggingInterceptor().apply {
        // The interceptor is added to the client, but at NONE it logs nothing.
        level = HttpLoggingInterceptor.Level.NONE
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
            interceptor: HttpLoggingInterceptor,
            baseUrlInterceptor: BaseUrlInterceptor,
            webViewCookieJar: WebViewCookieJar,
            authCookieInterceptor: AuthCookieInterceptor
    ): OkHttpClient {
        // Application interceptors run in the order added, so authCookieInterceptor sees each
        // request before its URL is rewritten. Logging is a network interceptor, so it sees the
        // final request that goes to the server.
        val builder = OkHttpBuilderFactory.createClientBuilder()
            .connectTimeout(1, TimeUnit.MINUTES).readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES).addNetworkInterceptor(interceptor)
            .cookieJar(webViewCookieJar)
            .addInterceptor(authCookieInterceptor)
        // Added last, so cookie jar loading, which happens after application interceptors, picks
        // cookies for the rewritten URL.
        builder.addInterceptor(baseUrlInterceptor)
        return builder.build()
    }

    @Singleton
    @Provides
    fun providePicasso(@ApplicationContext context: Context, okHttpClient: OkHttpClient): Picasso =
            Picasso.Builder(context).downloader(OkHttp3Downloader(okHttpClient)).build()

    @Singleton
    @Provides
    fun provideApiDataSource(application: Application, gson: Gson) =
            JsonResourceReader(application, gson)

    @Singleton
    @Provides
    fun provideRetrofit(
            client: OkHttpClient, gsonConverterFactory: GsonConverterFactory
    ): Retrofit =
            Retrofit.Builder().baseUrl(
                            "https://portal.example/"
            ).client(client).addCallAdapterFactory(CallAdapterFactories.create())
            .addConverterFactory(SafeConverterFactory(gsonConverterFactory))
            .addConverterFactory(ScalarConverterFactory()).build()

}

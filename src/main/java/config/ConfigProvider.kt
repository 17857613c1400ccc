package config

import io.reactivex.Single

/**
 * The app's remote configuration: base URL, published version and the switches read at start-up.
 */
interface ConfigProvider {
    fun getBaseUrl(): Single<String>

    fun getVersionNumber(): Single<String>

    fun isAppEnabled(): Single<Boolean>

    fun isForceUpdateEnabled(): Single<Boolean>
}

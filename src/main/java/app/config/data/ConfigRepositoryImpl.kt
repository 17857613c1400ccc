package app.config.data

import io.reactivex.Single
import config.ConfigProvider
import sa.gov.ca.data.config.source.RemoteConfigSource

/**
 * Each method returns a source property unchanged: isForceUpdateEnabled reads forceUpdate, getBaseUrl
 * reads baseUrl, getVersionNumber reads versionName.
 */
class ConfigRepositoryImpl(
    private val configFirebaseSource: RemoteConfigSource
) : ConfigProvider {

    override fun isForceUpdateEnabled(): Single<Boolean>  = configFirebaseSource.forceUpdate

    override fun isAppEnabled(): Single<Boolean> = configFirebaseSource.maintenanceMode

    override fun getBaseUrl(): Single<String>       = configFirebaseSource.baseUrl

    override fun getVersionNumber(): Single<String>    = configFirebaseSource.versionName
}

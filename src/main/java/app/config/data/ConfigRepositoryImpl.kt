package app.config.data

import io.reactivex.Single
import app.config.domain.ConfigProvider
import sa.gov.ca.data.config.source.RemoteConfigSource

/**
 * Each method returns a source property unchanged: feature-enabled reads forceUpdate, config text
 * reads baseUrl, config message reads versionName.
 */
class ConfigRepositoryImpl(
    private val configFirebaseSource: RemoteConfigSource
) : ConfigProvider {

    override fun observeFeatureEnabled(): Single<Boolean>  = configFirebaseSource.forceUpdate

    override fun observeMaintenanceMode(): Single<Boolean> = configFirebaseSource.maintenanceMode

    override fun observeConfigText(): Single<String>       = configFirebaseSource.baseUrl

    override fun observeConfigMessage(): Single<String>    = configFirebaseSource.versionName
}

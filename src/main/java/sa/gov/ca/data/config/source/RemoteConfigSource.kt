/*
 * Exposes Firebase Remote Config values as RxJava Singles. Each getter builds a new cold Single,
 * so every subscription runs its own fetchAndActivate. Once that fetch completes, the Single reads
 * one key and emits it.
 */
package sa.gov.ca.data.config.source

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Single
import io.reactivex.SingleEmitter

class RemoteConfigSource(private val remoteConfig: FirebaseRemoteConfig) {
    val baseUrl: Single<String>
        get() = Single.create { emitter ->
            fetchBaseUrl(emitter)
        }
    val forceUpdate: Single<Boolean>
        get() = Single.create { emitter ->
            fetchForceUpdate(emitter)
        }
    val maintenanceMode: Single<Boolean>
        get() = Single.create { emitter ->
            fetchMaintenanceMode(emitter)
        }
    val versionName: Single<String>
        get() = Single.create { emitter ->
            fetchVersionName(emitter)
        }

    private fun fetchBaseUrl(emitter: SingleEmitter<String>) {
        // The value is emitted on completion whether the fetch succeeded or failed. A failed fetch
        // therefore yields the last activated or default value rather than an error.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            emitter.onSuccess(remoteConfig.getString("base_url"))
        }
    }

    private fun fetchForceUpdate(emitter: SingleEmitter<Boolean>) {
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            emitter.onSuccess(remoteConfig.getBoolean("force_update"))
        }
    }

    private fun fetchMaintenanceMode(emitter: SingleEmitter<Boolean>) {
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            emitter.onSuccess(remoteConfig.getBoolean("maintenance_mode"))
        }
    }

    private fun fetchVersionName(emitter: SingleEmitter<String>) {
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            emitter.onSuccess(remoteConfig.getString("version_name_android"))
        }
    }
}

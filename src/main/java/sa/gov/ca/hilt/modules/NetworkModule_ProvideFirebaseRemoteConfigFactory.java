/*
 * Exposes the FirebaseRemoteConfig instance that NetworkModule.provideRemoteConfig returns. get()
 * and the static method call the module on each use and store nothing themselves.
 */
package sa.gov.ca.hilt.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final NetworkModule module;

  public NetworkModule_ProvideFirebaseRemoteConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig(module);
  }

  public static NetworkModule_ProvideFirebaseRemoteConfigFactory create(NetworkModule module) {
    return new NetworkModule_ProvideFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(NetworkModule instance) {
    // The module method is provideRemoteConfig. A null result makes checkNotNullFromProvides throw
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig());
  }
}

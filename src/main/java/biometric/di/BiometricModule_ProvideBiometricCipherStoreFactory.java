/*
 * Dagger's factory for the biometric cipher store binding. It keeps the module and providers for
 * Context and Gson. Each get resolves both providers and routes through the static method, which
 * calls the module and rejects a null result. The static form lets generated components call the
 * module without building a factory.
 */
package biometric.di;

import android.content.Context;

import biometric.cipher.BiometricCipherStore;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BiometricModule_ProvideBiometricCipherStoreFactory implements Factory<BiometricCipherStore> {
  private final BiometricModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public BiometricModule_ProvideBiometricCipherStoreFactory(BiometricModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BiometricCipherStore get() {
    // Context and Gson are fetched anew on each call, and nothing is cached here, so each get
    // gives a new store.
    return provideBiometricCipherStore(module, contextProvider.get(), gsonProvider.get());
  }

  public static BiometricModule_ProvideBiometricCipherStoreFactory create(BiometricModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new BiometricModule_ProvideBiometricCipherStoreFactory(module, contextProvider, gsonProvider);
  }

  public static BiometricCipherStore provideBiometricCipherStore(BiometricModule instance, Context context, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBiometricCipherStore(context, gson));
  }
}

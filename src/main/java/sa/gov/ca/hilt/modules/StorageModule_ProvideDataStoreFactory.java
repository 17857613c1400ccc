/*
 * Supplies the Preferences DataStore that StorageModule.provideDataStore creates from a Context
 * taken from an injected Provider.
 */
package sa.gov.ca.hilt.modules;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideDataStoreFactory(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The context is fetched and the module called again on every get(). Any single-instance rule
    // for the store is not kept here.
    return provideDataStore(module, contextProvider.get());
  }

  public static StorageModule_ProvideDataStoreFactory create(StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvideDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideDataStore(StorageModule instance, Context context) {
    // A null store from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDataStore(context));
  }
}

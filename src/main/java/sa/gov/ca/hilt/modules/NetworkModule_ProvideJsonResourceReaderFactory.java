/*
 * Produces the JsonResourceReader from the Application and a Gson instance, both taken from
 * injected providers. The same Gson type also feeds the converter factory. So a reader and
 * Retrofit can parse JSON with one configuration when both receive the same Gson binding.
 */
package sa.gov.ca.hilt.modules;

import android.app.Application;

import app.util.JsonResourceReader;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideJsonResourceReaderFactory implements Factory<JsonResourceReader> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideJsonResourceReaderFactory(NetworkModule module, Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonResourceReader get() {
    // Both dependencies are fetched in argument order on every call, and nothing is cached here.
    return provideJsonResourceReader(module, applicationProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideJsonResourceReaderFactory create(NetworkModule module, Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideJsonResourceReaderFactory(module, applicationProvider, gsonProvider);
  }

  public static JsonResourceReader provideJsonResourceReader(NetworkModule instance, Application application, Gson gson) {
    // The module method called is provideApiDataSource. Its result is the JsonResourceReader this
    // factory returns, and a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiDataSource(application, gson));
  }
}

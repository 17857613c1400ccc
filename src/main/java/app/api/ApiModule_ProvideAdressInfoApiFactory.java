/*
 * Hands AdressInfoApi instances to the injection graph. Each get asks the provider for a Retrofit
 * and passes it, with the held ApiModule, to the static provide method, which calls
 * createAddressInfoApi.
 */
package app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.gov.ca.data.addressinfo.AdressInfoApi;

public final class ApiModule_ProvideAdressInfoApiFactory implements Factory<AdressInfoApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAdressInfoApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached, so each call builds a new proxy from whatever Retrofit the provider
   * returns.
   */
  @Override
  public AdressInfoApi get() {
    return provideAdressInfoApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAdressInfoApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAdressInfoApiFactory(module, retrofitProvider);
  }

  public static AdressInfoApi provideAdressInfoApi(ApiModule instance, Retrofit retrofit) {
    // A null result from the module becomes a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.createAddressInfoApi(retrofit));
  }
}

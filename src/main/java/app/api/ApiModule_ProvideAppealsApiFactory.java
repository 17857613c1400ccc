/*
 * Hands AppealsApi instances to the injection graph. get takes a Retrofit from the provider and
 * routes it, with the stored ApiModule, through the static provide method into createAppealsApi.
 */
package app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.gov.ca.data.appeals.AppealsApi;

public final class ApiModule_ProvideAppealsApiFactory implements Factory<AppealsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAppealsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppealsApi get() {
    // Nothing is kept between calls, so every get returns a newly created proxy.
    return provideAppealsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAppealsApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAppealsApiFactory(module, retrofitProvider);
  }

  public static AppealsApi provideAppealsApi(ApiModule instance, Retrofit retrofit) {
    // If the module returns null, this throws NullPointerException instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.createAppealsApi(retrofit));
  }
}

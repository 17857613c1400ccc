/*
 * Hands EligibilityApi instances to the injection graph. get pulls a Retrofit from the provider
 * and passes it, with the stored ApiModule, to the static provide method, which calls
 * createEligibilityApi.
 */
package app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.gov.ca.data.eligibility.EligibilityApi;

public final class ApiModule_ProvideEligibilityApiFactory implements Factory<EligibilityApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideEligibilityApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EligibilityApi get() {
    // Retrofit is fetched anew on each call, and nothing is stored, so every result is a separate
    // proxy.
    return provideEligibilityApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideEligibilityApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideEligibilityApiFactory(module, retrofitProvider);
  }

  public static EligibilityApi provideEligibilityApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createEligibilityApi(retrofit));
  }
}

/*
 * Hands ApplicantApi instances to the injection graph. On each get, the Retrofit from the provider
 * and the held ApiModule go through the static provide method, which calls createApplicantApi.
 */
package app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.gov.ca.data.applicant.ApplicantApi;

public final class ApiModule_ProvideApplicantApiFactory implements Factory<ApplicantApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApplicantApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApplicantApi get() {
    // There is no caching here, so each call yields a new proxy built on the provider's current
    // Retrofit.
    return provideApplicantApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideApplicantApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApplicantApiFactory(module, retrofitProvider);
  }

  public static ApplicantApi provideApplicantApi(ApiModule instance, Retrofit retrofit) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createApplicantApi(retrofit));
  }
}

/*
 * Hands PaymentsApi instances to the injection graph. Each get passes the provider's Retrofit and
 * the held ApiModule to the static provide method, which calls createPaymentsApi.
 */
package app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.gov.ca.data.payments.PaymentsApi;

public final class ApiModule_ProvidePaymentsApiFactory implements Factory<PaymentsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePaymentsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentsApi get() {
    // Nothing is memoised here, so each get creates a new proxy from the Retrofit it receives.
    return providePaymentsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePaymentsApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePaymentsApiFactory(module, retrofitProvider);
  }

  public static PaymentsApi providePaymentsApi(ApiModule instance, Retrofit retrofit) {
    // A null module result fails with NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.createPaymentsApi(retrofit));
  }
}

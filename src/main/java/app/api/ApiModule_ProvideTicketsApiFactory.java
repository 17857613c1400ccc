/*
 * Hands TicketsApi instances to the injection graph. get takes a Retrofit from the provider and
 * passes it, with the stored ApiModule, to the static provide method, which calls
 * createTicketsApi.
 */
package app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.gov.ca.data.tickets.TicketsApi;

public final class ApiModule_ProvideTicketsApiFactory implements Factory<TicketsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTicketsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketsApi get() {
    // Each call builds a new proxy, because no result is kept.
    return provideTicketsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideTicketsApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTicketsApiFactory(module, retrofitProvider);
  }

  public static TicketsApi provideTicketsApi(ApiModule instance, Retrofit retrofit) {
    // Converts a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createTicketsApi(retrofit));
  }
}

/*
 * Hands UserApi instances to the injection graph. get fetches a Retrofit from the provider and
 * routes it, with the held ApiModule, through the static provide method into createUserApi.
 */
package app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.gov.ca.data.user.UserApi;

public final class ApiModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // Each get yields a new proxy, because nothing is stored between calls.
    return provideUserApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideUserApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserApiFactory(module, retrofitProvider);
  }

  public static UserApi provideUserApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if createUserApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.createUserApi(retrofit));
  }
}

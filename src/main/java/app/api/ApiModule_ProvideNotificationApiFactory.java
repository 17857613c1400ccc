/*
 * Hands NotificationApi instances to the injection graph. get fetches a Retrofit from the provider
 * and routes it, with the held ApiModule, through the static provide method into
 * createNotificationApi.
 */
package app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.gov.ca.data.notification.NotificationApi;

public final class ApiModule_ProvideNotificationApiFactory implements Factory<NotificationApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNotificationApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    // No instance is cached, so repeated calls give distinct proxies that share only what the
    // provider's Retrofit shares.
    return provideNotificationApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideNotificationApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideNotificationApiFactory(module, retrofitProvider);
  }

  public static NotificationApi provideNotificationApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.createNotificationApi(retrofit));
  }
}

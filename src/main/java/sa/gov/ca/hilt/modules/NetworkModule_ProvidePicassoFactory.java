/*
 * Builds the Picasso image loader from a Context and an OkHttpClient, each taken from an injected
 * Provider. The client is of the type NetworkModule_ProvideOkHttpClientFactory produces, so images
 * can go through the same interceptors and cookie jar when that binding is used.
 */
package sa.gov.ca.hilt.modules;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvidePicassoFactory(NetworkModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    // Context and client are fetched on every call, then NetworkModule.providePicasso builds the
    // loader. Nothing is stored between calls.
    return providePicasso(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidePicassoFactory create(NetworkModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidePicassoFactory(module, contextProvider, okHttpClientProvider);
  }

  public static Picasso providePicasso(NetworkModule instance, Context context, OkHttpClient okHttpClient) {
    // A null Picasso from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(context, okHttpClient));
  }
}

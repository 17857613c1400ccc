/*
 * Builds the OkHttpClient from four inputs, each from its own Provider: the logging interceptor,
 * BaseUrlInterceptor, the WebView cookie jar and AuthCookieInterceptor.
 * NetworkModule.provideOkHttpClient decides how they are attached. The client in turn feeds
 * NetworkModule_ProvideRetrofitFactory and NetworkModule_ProvidePicassoFactory, which both take an
 * OkHttpClient.
 */
package sa.gov.ca.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import web.cookies.WebViewCookieJar;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  /**
   * The cookie jar supplies the session cookies the client sends and stores.
   */
  private final Provider<WebViewCookieJar> webViewCookieJarProvider;

  /**
   * AuthCookieInterceptor forwards each request and drops the No-Authentication marker header
   * before it goes out, keeping the rest of the request as is.
   */
  private final Provider<AuthCookieInterceptor> authCookieInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module, Provider<HttpLoggingInterceptor> interceptorProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<WebViewCookieJar> webViewCookieJarProvider, Provider<AuthCookieInterceptor> authCookieInterceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.webViewCookieJarProvider = webViewCookieJarProvider;
    this.authCookieInterceptorProvider = authCookieInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All four dependencies are fetched on each call, in argument order, before the module builds
    // the client. Only the client returned by the module is null-checked.
    return provideOkHttpClient(module, interceptorProvider.get(), baseUrlInterceptorProvider.get(), webViewCookieJarProvider.get(), authCookieInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module, Provider<HttpLoggingInterceptor> interceptorProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<WebViewCookieJar> webViewCookieJarProvider, Provider<AuthCookieInterceptor> authCookieInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, interceptorProvider, baseUrlInterceptorProvider, webViewCookieJarProvider, authCookieInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, HttpLoggingInterceptor interceptor, BaseUrlInterceptor baseUrlInterceptor, WebViewCookieJar webViewCookieJar, AuthCookieInterceptor authCookieInterceptor) {
    // A null client from provideOkHttpClient throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(interceptor, baseUrlInterceptor, webViewCookieJar, authCookieInterceptor));
  }
}

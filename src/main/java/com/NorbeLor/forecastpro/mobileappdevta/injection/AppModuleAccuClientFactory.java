/*
 * Supplies the key-bearing OkHttp client by calling AppModule.provideAccuClient. get() pulls the
 * base client and the interceptor from their providers on each call, passes them through
 * proxyProvideAccuClient and rejects a null result; the class keeps no client of its own.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.network.ApiKeyInterceptor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class AppModuleAccuClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  /**
   * Yields the named base client that the new client is derived from.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ApiKeyInterceptor> interceptorProvider;

  public AppModuleAccuClientFactory(
      AppModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<ApiKeyInterceptor> interceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideAccuClient(module, clientProvider, interceptorProvider);
  }

  public static OkHttpClient provideAccuClient(
      AppModule instance,
      Provider<OkHttpClient> clientProvider,
      Provider<ApiKeyInterceptor> interceptorProvider) {
    // Both providers are resolved first, base client before interceptor, so each dependency exists
    // before the module method runs.
    return proxyProvideAccuClient(instance, clientProvider.get(), interceptorProvider.get());
  }

  public static AppModuleAccuClientFactory create(
      AppModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<ApiKeyInterceptor> interceptorProvider) {
    return new AppModuleAccuClientFactory(module, clientProvider, interceptorProvider);
  }

  /** Proxies {@link AppModule#provideAccuClient(OkHttpClient, ApiKeyInterceptor)}. */
  public static OkHttpClient proxyProvideAccuClient(
      AppModule instance, OkHttpClient client, ApiKeyInterceptor interceptor) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, because the binding is not marked nullable.
    return Preconditions.checkNotNull(
        instance.provideAccuClient(client, interceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

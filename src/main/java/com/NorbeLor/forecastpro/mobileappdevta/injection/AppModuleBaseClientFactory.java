/*
 * Supplies the plain OkHttp client through AppModule.provideBaseClient, which has no dependencies;
 * each get() builds a new client.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class AppModuleBaseClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  public AppModuleBaseClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideBaseClient(module);
  }

  public static OkHttpClient provideBaseClient(AppModule instance) {
    return proxyProvideBaseClient(instance);
  }

  public static AppModuleBaseClientFactory create(AppModule module) {
    return new AppModuleBaseClientFactory(module);
  }

  public static OkHttpClient proxyProvideBaseClient(AppModule instance) {
    // Null results are rejected with NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideBaseClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the Retrofit weather API by taking the key-bearing OkHttp client from its provider and
 * passing it to AppModule.provideAccuWeatherApi; each get() repeats both steps.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.wm.weather.accuapi.AccuWeatherApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class AppModuleAccuWeatherApiFactory implements Factory<AccuWeatherApi> {
  private final AppModule module;

  /**
   * Supplies the client the Retrofit service is built on.
   */
  private final Provider<OkHttpClient> providerProvider;

  public AppModuleAccuWeatherApiFactory(AppModule module, Provider<OkHttpClient> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AccuWeatherApi get() {
    return provideAccuWeatherApi(module, providerProvider);
  }

  public static AccuWeatherApi provideAccuWeatherApi(AppModule instance, Provider<OkHttpClient> providerProvider) {
    return proxyProvideAccuWeatherApi(instance, providerProvider.get());
  }

  public static AppModuleAccuWeatherApiFactory create(
      AppModule module, Provider<OkHttpClient> providerProvider) {
    return new AppModuleAccuWeatherApiFactory(module, providerProvider);
  }

  public static AccuWeatherApi proxyProvideAccuWeatherApi(AppModule instance, OkHttpClient provider) {
    // A null service from the module method fails here with NullPointerException instead of
    // reaching an injection site.
    return Preconditions.checkNotNull(instance.provideAccuWeatherApi(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the WeatherDao: get() resolves the WeatherDb from its provider, then
 * AppModule.provideWeatherDao asks that database for its DAO, so the database is always obtained
 * before the DAO.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.db.WeatherDao;
import com.NorbeLor.forecastpro.mobileappdevta.db.WeatherDb;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleWeatherDaoFactory implements Factory<WeatherDao> {
  private final AppModule module;

  /**
   * Provider of the Room database the DAO comes from.
   */
  private final Provider<WeatherDb> providerProvider;

  public AppModuleWeatherDaoFactory(AppModule module, Provider<WeatherDb> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public WeatherDao get() {
    return provideWeatherDao(module, providerProvider);
  }

  public static WeatherDao provideWeatherDao(AppModule instance, Provider<WeatherDb> providerProvider) {
    return proxyProvideWeatherDao(instance, providerProvider.get());
  }

  public static AppModuleWeatherDaoFactory create(
      AppModule module, Provider<WeatherDb> providerProvider) {
    return new AppModuleWeatherDaoFactory(module, providerProvider);
  }

  public static WeatherDao proxyProvideWeatherDao(AppModule instance, WeatherDb provider) {
    // A null DAO from the database fails here with NullPointerException rather than at first use.
    return Preconditions.checkNotNull(instance.provideWeatherDao(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

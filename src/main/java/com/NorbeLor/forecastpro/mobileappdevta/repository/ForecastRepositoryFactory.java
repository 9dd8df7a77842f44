/*
 * Supplies ForecastRepository instances to dependency injection. get() reads a WeatherDao and an
 * AccuWeatherApi from the stored providers on every call and builds a new repository from them.
 * create wraps the providers in a factory, and newForecastRepository skips providers and takes the
 * dependencies directly.
 */
package com.NorbeLor.forecastpro.mobileappdevta.repository;

import com.NorbeLor.forecastpro.mobileappdevta.db.WeatherDao;
import com.wm.weather.accuapi.AccuWeatherApi;

import javax.inject.Provider;

public final class ForecastRepositoryFactory implements dagger.internal.Factory<ForecastRepository> {
  private final Provider<WeatherDao> databaseProvider;

  private final Provider<AccuWeatherApi> apiProvider;

  public ForecastRepositoryFactory(Provider<WeatherDao> databaseProvider,
      Provider<AccuWeatherApi> apiProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
  }

  public ForecastRepository get() {
    return provideForecastRepository(databaseProvider, apiProvider);
  }

  public static ForecastRepository provideForecastRepository(Provider<WeatherDao> databaseProvider,
      Provider<AccuWeatherApi> apiProvider) {
    // Each call asks both providers again, so whether the dependencies are shared depends on those
    // providers.
    return new ForecastRepository(databaseProvider.get(), apiProvider.get());
  }

  public static ForecastRepositoryFactory create(Provider<WeatherDao> databaseProvider,
      Provider<AccuWeatherApi> apiProvider) {
    return new ForecastRepositoryFactory(databaseProvider, apiProvider);
  }

  public static ForecastRepository newForecastRepository(WeatherDao database,
      AccuWeatherApi api) {
    return new ForecastRepository(database, api);
  }
}

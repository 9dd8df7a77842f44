/*
 * Supplies LocationRepository instances to dependency injection. get() reads a WeatherDao and an
 * AccuWeatherApi from the stored providers on each call and builds a new repository from them.
 * create wraps the providers in a factory, and newLocationRepository takes both dependencies
 * directly.
 */
package com.NorbeLor.forecastpro.mobileappdevta.repository;

import com.NorbeLor.forecastpro.mobileappdevta.db.WeatherDao;
import com.wm.weather.accuapi.AccuWeatherApi;

import javax.inject.Provider;

public final class LocationRepositoryFactory implements dagger.internal.Factory<LocationRepository> {
  private final Provider<WeatherDao> databaseProvider;

  private final Provider<AccuWeatherApi> apiProvider;

  public LocationRepositoryFactory(Provider<WeatherDao> databaseProvider,
      Provider<AccuWeatherApi> apiProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
  }

  public LocationRepository get() {
    return provideLocationRepository(databaseProvider, apiProvider);
  }

  public static LocationRepository provideLocationRepository(
      Provider<WeatherDao> databaseProvider, Provider<AccuWeatherApi> apiProvider) {
    // Both providers are asked again on every call.
    return new LocationRepository(databaseProvider.get(), apiProvider.get());
  }

  public static LocationRepositoryFactory create(Provider<WeatherDao> databaseProvider,
      Provider<AccuWeatherApi> apiProvider) {
    return new LocationRepositoryFactory(databaseProvider, apiProvider);
  }

  public static LocationRepository newLocationRepository(WeatherDao database,
      AccuWeatherApi api) {
    return new LocationRepository(database, api);
  }
}

/*
 * A Dagger members injector for LocationPushWork. injectMembers takes one instance from each
 * provider and assigns it straight to the worker's package-private repository and settings fields,
 * so it only works from the same package.
 */
package com.NorbeLor.forecastpro.mobileappdevta.work;

import dagger.MembersInjector;

import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepository;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;

import javax.inject.Provider;

public final class LocationPushWorkMembersInjector implements MembersInjector<LocationPushWork> {
  private final Provider<ForecastRepository> weatherRepositoryProvider;

  private final Provider<AppSettings> preferencesProvider;

  public LocationPushWorkMembersInjector(Provider<ForecastRepository> weatherRepositoryProvider,
      Provider<AppSettings> preferencesProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LocationPushWork> create(
      Provider<ForecastRepository> weatherRepositoryProvider,
      Provider<AppSettings> preferencesProvider) {
    return new LocationPushWorkMembersInjector(weatherRepositoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(LocationPushWork instance) {
    // Each call asks the providers again; whether it gets a new or a shared object depends on how
    // they are scoped.
    injectWeatherRepository(instance, weatherRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Static so a caller can set this one field without building an injector.
   */
  public static void injectWeatherRepository(LocationPushWork instance,
      ForecastRepository weatherRepository) {
    instance.weatherRepository = weatherRepository;
  }

  public static void injectPreferences(LocationPushWork instance, AppSettings preferences) {
    instance.preferences = preferences;
  }
}

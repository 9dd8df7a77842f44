/*
 * Fills the two injected fields of a PeriodicTasksWork instance, its forecast repository and its
 * settings, from providers held since construction. injectMembers asks each provider for a value
 * on every call and hands it to the matching static setter, which writes the field directly.
 */
package com.NorbeLor.forecastpro.mobileappdevta.work;

import dagger.MembersInjector;

import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepository;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;

import javax.inject.Provider;

public final class PeriodicTasksWorkInjector implements MembersInjector<PeriodicTasksWork> {
  private final Provider<ForecastRepository> weatherRepositoryProvider;

  private final Provider<AppSettings> settingsProvider;

  public PeriodicTasksWorkInjector(Provider<ForecastRepository> weatherRepositoryProvider,
      Provider<AppSettings> settingsProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<PeriodicTasksWork> create(
      Provider<ForecastRepository> weatherRepositoryProvider,
      Provider<AppSettings> settingsProvider) {
    return new PeriodicTasksWorkInjector(weatherRepositoryProvider, settingsProvider);
  }

  @Override
  public void injectMembers(PeriodicTasksWork instance) {
    // Each call fetches fresh values from the providers, so whether instances share one repository
    // depends on how those providers are scoped.
    injectWeatherRepository(instance, weatherRepositoryProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectWeatherRepository(PeriodicTasksWork instance,
      ForecastRepository weatherRepository) {
    instance.weatherRepository = weatherRepository;
  }

  public static void injectSettings(PeriodicTasksWork instance, AppSettings settings) {
    instance.preferences = settings;
  }
}

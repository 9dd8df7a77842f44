/*
 * Sets the package-private @Inject fields appSettings and forecastRepository of
 * DailyWeatherService from two providers. Each injectMembers call calls get() once on each
 * provider and assigns the result. The static setters let either field be set on its own without
 * an injector instance.
 */
package com.NorbeLor.forecastpro.mobileappdevta.service.brief;

import dagger.MembersInjector;

import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepository;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;

import javax.inject.Provider;

public final class DailyWeatherServiceMembersInjector implements
    MembersInjector<DailyWeatherService> {

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<ForecastRepository> forecastRepositoryProvider;

  public DailyWeatherServiceMembersInjector(
      Provider<AppSettings> appSettingsProvider,
      Provider<ForecastRepository> forecastRepositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.forecastRepositoryProvider = forecastRepositoryProvider;
  }

  public static MembersInjector<DailyWeatherService> create(
      Provider<AppSettings> appSettingsProvider,
      Provider<ForecastRepository> forecastRepositoryProvider) {
    return new DailyWeatherServiceMembersInjector(appSettingsProvider, forecastRepositoryProvider);
  }

  @Override
  public void injectMembers(DailyWeatherService instance) {
    // Both fields must be set before requestBriefing runs, since it reads appSettings and
    // forecastRepository.
    injectAppSettings(instance, appSettingsProvider.get());
    injectForecastRepository(instance, forecastRepositoryProvider.get());
  }

  public static void injectAppSettings(DailyWeatherService instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectForecastRepository(DailyWeatherService instance,
      ForecastRepository forecastRepository) {
    instance.forecastRepository = forecastRepository;
  }
}

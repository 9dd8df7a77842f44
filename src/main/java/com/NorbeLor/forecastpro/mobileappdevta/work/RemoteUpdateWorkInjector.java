/*
 * Sets the four injected fields of a RemoteUpdateWork instance: forecast repository, location
 * repository, settings and work scheduler. The providers are stored at construction, and
 * injectMembers pulls one value from each per call and passes it to a static setter that assigns
 * the field. The static setters can also be called on their own to set a single field.
 */
package com.NorbeLor.forecastpro.mobileappdevta.work;

import dagger.MembersInjector;

import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepository;
import com.NorbeLor.forecastpro.mobileappdevta.repository.LocationRepository;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;

import javax.inject.Provider;

public final class RemoteUpdateWorkInjector implements MembersInjector<RemoteUpdateWork> {
  private final Provider<ForecastRepository> weatherRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<AppSettings> settingsProvider;

  private final Provider<WorkScheduler> schedulerProvider;

  public RemoteUpdateWorkInjector(Provider<ForecastRepository> weatherRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AppSettings> settingsProvider,
      Provider<WorkScheduler> schedulerProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<RemoteUpdateWork> create(
      Provider<ForecastRepository> weatherRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AppSettings> settingsProvider,
      Provider<WorkScheduler> schedulerProvider) {
    return new RemoteUpdateWorkInjector(weatherRepositoryProvider, locationRepositoryProvider, settingsProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(RemoteUpdateWork instance) {
    // Fields are filled in a fixed order: repository, location, settings, scheduler. No setter
    // reads another field, so the order has no effect on the result.
    injectWeatherRepository(instance, weatherRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  public static void injectWeatherRepository(RemoteUpdateWork instance,
      ForecastRepository weatherRepository) {
    instance.weatherRepository = weatherRepository;
  }

  public static void injectLocationRepository(RemoteUpdateWork instance,
      LocationRepository locationRepository) {
    // The location repository lands in the field named locationProvider, and the scheduler below
    // in syncer, so field names differ from setter names.
    instance.locationProvider = locationRepository;
  }

  public static void injectSettings(RemoteUpdateWork instance, AppSettings settings) {
    instance.preferences = settings;
  }

  public static void injectScheduler(RemoteUpdateWork instance, WorkScheduler scheduler) {
    instance.syncer = scheduler;
  }
}

/*
 * Builds CitySearchViewModel instances for dependency injection. get draws one value from each of
 * the three providers and calls the constructor in the order AppSettings, ForecastRepository,
 * LocationRepository; newInstance does the same with values already in hand. repositoryProvider
 * supplies the AppSettings, locationProvider the ForecastRepository and cityProvider the
 * LocationRepository.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect;

import dagger.internal.Factory;

import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepository;
import com.NorbeLor.forecastpro.mobileappdevta.repository.LocationRepository;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;

import javax.inject.Provider;

public final class CitySearchViewModel_Factory implements Factory<CitySearchViewModel> {
  private final Provider<AppSettings> repositoryProvider;

  private final Provider<ForecastRepository> locationProvider;

  private final Provider<LocationRepository> cityProvider;

  public CitySearchViewModel_Factory(
          Provider<AppSettings> repositoryProvider,
          Provider<ForecastRepository> locationProvider,
          Provider<LocationRepository> cityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.locationProvider = locationProvider;
    this.cityProvider = cityProvider;
  }

  public CitySearchViewModel get() {
    return provideInstance(repositoryProvider, locationProvider, cityProvider);
  }

  public static CitySearchViewModel provideInstance(
          Provider<AppSettings> repositoryProvider,
          Provider<ForecastRepository> locationProvider,
          Provider<LocationRepository> cityProvider) {
    // Each call fetches values from the providers again, so whether view models share dependencies
    // depends on how those providers are scoped.
    return new CitySearchViewModel(
            repositoryProvider.get(), locationProvider.get(), cityProvider.get());
  }

  public static CitySearchViewModel_Factory create(
          Provider<AppSettings> repositoryProvider,
          Provider<ForecastRepository> locationProvider,
          Provider<LocationRepository> cityProvider) {
    return new CitySearchViewModel_Factory(repositoryProvider, locationProvider, cityProvider);
  }

  public static CitySearchViewModel newInstance(AppSettings preferences, ForecastRepository locationRepository, LocationRepository cityRepository) {
    return new CitySearchViewModel(preferences, locationRepository, cityRepository);
  }
}

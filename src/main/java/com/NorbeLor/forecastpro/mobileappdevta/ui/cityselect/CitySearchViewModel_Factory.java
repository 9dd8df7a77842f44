package com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect;

import MobileAppweather.a.e;

import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepository;
import com.NorbeLor.forecastpro.mobileappdevta.repository.LocationRepository;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;

import javax.a.c_2;

public final class CitySearchViewModel_Factory implements e {
  /**
   * Provider order is AppSettings, ForecastRepository, LocationRepository, matching the
   * CitySearchViewModel constructor. The differing types make a swap fail to compile.
   */
  private final c_2<AppSettings> repositoryProvider;

  private final c_2<ForecastRepository> locationProvider;

  private final c_2<LocationRepository> cityProvider;

  public CitySearchViewModel_Factory(
          c_2<AppSettings> repositoryProvider,
          c_2<ForecastRepository> locationProvider,
          c_2<LocationRepository> cityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.locationProvider = locationProvider;
    this.cityProvider = cityProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public CitySearchViewModel get() {
    return provideInstance(repositoryProvider, locationProvider, cityProvider);
  }

  public static CitySearchViewModel provideInstance(
          c_2<AppSettings> repositoryProvider,
          c_2<ForecastRepository> locationProvider,
          c_2<LocationRepository> cityProvider) {
    return new CitySearchViewModel(
            repositoryProvider.b(), locationProvider.b(), cityProvider.b());
  }

  public static CitySearchViewModel_Factory create(
          c_2<AppSettings> repositoryProvider,
          c_2<ForecastRepository> locationProvider,
          c_2<LocationRepository> cityProvider) {
    return new CitySearchViewModel_Factory(repositoryProvider, locationProvider, cityProvider);
  }

  /**
   * Builds directly from ready instances without going through providers. Like provideInstance, it
   * depends on the package-private constructor.
   */
  public static CitySearchViewModel newInstance(AppSettings preferences, ForecastRepository locationRepository, LocationRepository cityRepository) {
    return new CitySearchViewModel(preferences, locationRepository, cityRepository);
  }
}

/*
 * Builds DailyForecastViewModel instances from an AppSettings and a ForecastRepository, either
 * through providers (get, provideViewModel, newInstance) or from ready objects (of). Each get call
 * constructs a new view model and reads both providers once, passing repositoryProvider's
 * AppSettings as the first argument and settingsProvider's ForecastRepository as the second.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.daily;

import dagger.internal.Factory;

import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepository;

import javax.inject.Provider;

public final class DailyForecastViewModelFactory implements Factory {
  private final Provider<AppSettings> repositoryProvider;

  private final Provider<ForecastRepository> settingsProvider;

  public DailyForecastViewModelFactory(Provider<AppSettings> repositoryProvider, Provider<ForecastRepository> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    return provideViewModel();
  }

  public DailyForecastViewModel provideViewModel() {
    return newInstance(repositoryProvider, settingsProvider);
  }

  public static DailyForecastViewModel newInstance(Provider<AppSettings> repositoryProvider,
      Provider<ForecastRepository> settingsProvider) {
    return new DailyForecastViewModel(repositoryProvider.get(),settingsProvider.get());
  }

  public static DailyForecastViewModelFactory create(Provider<AppSettings> repositoryProvider,
      Provider<ForecastRepository> settingsProvider) {
    return new DailyForecastViewModelFactory(repositoryProvider, settingsProvider);
  }

  public static DailyForecastViewModel of(AppSettings repository,
      ForecastRepository settings) {
    return new DailyForecastViewModel(repository,settings);
  }
}

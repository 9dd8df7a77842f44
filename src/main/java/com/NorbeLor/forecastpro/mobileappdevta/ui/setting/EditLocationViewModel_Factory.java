/*
 * Builds EditLocationViewModel instances from six dependencies held as Providers: App,
 * AppSettings, LiveDataStore, ForecastRepository, LocationRepository and WorkScheduler. get()
 * forwards all six providers to provideEditLocationViewModel, which resolves each one and calls
 * the constructor. create only wraps the providers, and newEditLocationViewModel skips providers
 * for callers that already hold the objects. Nothing is cached, so every get() yields a new view
 * model.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.setting;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.livedata.LiveDataStore;
import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepository;
import com.NorbeLor.forecastpro.mobileappdevta.repository.LocationRepository;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.work.WorkScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditLocationViewModel_Factory implements Factory<EditLocationViewModel> {
  /**
   * Each provider is stored unresolved, and nothing is fetched from it until get() runs.
   */
  private final Provider<App> appProvider;

  private final Provider<AppSettings> settingsProvider;

  private final Provider<LiveDataStore> liveDataStoreProvider;

  private final Provider<ForecastRepository> forecastRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<WorkScheduler> workSchedulerProvider;

  public EditLocationViewModel_Factory(
      Provider<App> appProvider,
      Provider<AppSettings> settingsProvider,
      Provider<LiveDataStore> liveDataStoreProvider,
      Provider<ForecastRepository> forecastRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<WorkScheduler> workSchedulerProvider) {
    this.appProvider = appProvider;
    this.settingsProvider = settingsProvider;
    this.liveDataStoreProvider = liveDataStoreProvider;
    this.forecastRepositoryProvider = forecastRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.workSchedulerProvider = workSchedulerProvider;
  }

  /**
   * Each call returns a new EditLocationViewModel, and this class keeps no reference to earlier
   * ones.
   */
  @Override
  public EditLocationViewModel get() {
    return provideEditLocationViewModel(
        appProvider,
        settingsProvider,
        liveDataStoreProvider,
        forecastRepositoryProvider,
        locationRepositoryProvider,
        workSchedulerProvider);
  }

  public static EditLocationViewModel provideEditLocationViewModel(
      Provider<App> appProvider,
      Provider<AppSettings> settingsProvider,
      Provider<LiveDataStore> liveDataStoreProvider,
      Provider<ForecastRepository> forecastRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<WorkScheduler> workSchedulerProvider) {
    // The argument order matches the EditLocationViewModel constructor: app, settings, live data
    // store, forecast repository, location repository, then work scheduler. Java evaluates these
    // get() calls left to right, so if one throws, the providers after it are never resolved.
    return new EditLocationViewModel(
        appProvider.get(),
        settingsProvider.get(),
        liveDataStoreProvider.get(),
        forecastRepositoryProvider.get(),
        locationRepositoryProvider.get(),
        workSchedulerProvider.get());
  }

  /**
   * Does the same as the public constructor. The providers are not checked here, so a null
   * provider only fails with a NullPointerException the first time get() is called.
   */
  public static EditLocationViewModel_Factory create(
      Provider<App> appProvider,
      Provider<AppSettings> settingsProvider,
      Provider<LiveDataStore> liveDataStoreProvider,
      Provider<ForecastRepository> forecastRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<WorkScheduler> workSchedulerProvider) {
    return new EditLocationViewModel_Factory(
        appProvider,
        settingsProvider,
        liveDataStoreProvider,
        forecastRepositoryProvider,
        locationRepositoryProvider,
        workSchedulerProvider);
  }

  /**
   * Constructs the view model directly from already resolved objects, with the App passed as its
   * context argument.
   */
  public static EditLocationViewModel newEditLocationViewModel(
      App context,
      AppSettings settings,
      LiveDataStore liveDataStore,
      ForecastRepository forecastRepository,
      LocationRepository locationRepository,
      WorkScheduler workScheduler) {
    return new EditLocationViewModel(
        context, settings, liveDataStore, forecastRepository, locationRepository, workScheduler);
  }
}

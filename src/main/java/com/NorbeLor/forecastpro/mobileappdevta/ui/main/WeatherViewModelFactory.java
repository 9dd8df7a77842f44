/*
 * Builds WeatherViewModel instances for Dagger through its Factory interface. The five providers
 * are stored at construction. Each get() resolves every provider once, in constructor order, and
 * passes the results to a new WeatherViewModel, so every call yields a separate view model.
 * create() wraps providers in a factory, while the second newInstance() builds a view model from
 * dependencies that are already resolved.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import com.NorbeLor.forecastpro.mobileappdevta.livedata.LiveDataStore;
import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepository;
import com.NorbeLor.forecastpro.mobileappdevta.repository.LocationRepository;
import com.NorbeLor.forecastpro.mobileappdevta.repository.RemoteConfigHelper;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;

/**
 * 通过注入的Provider创建WeatherViewModel
 */
public final class WeatherViewModelFactory implements dagger.internal.Factory {
    /**
     * Providers are matched to WeatherViewModel arguments by position, not by field name; this one
     * supplies the AppSettings argument, which comes first.
     */
    private final javax.inject.Provider<AppSettings> configProvider;
    private final javax.inject.Provider<RemoteConfigHelper> repositoryProvider;
    private final javax.inject.Provider<LiveDataStore> locationProvider;
    private final javax.inject.Provider<ForecastRepository> adProvider;
    private final javax.inject.Provider<LocationRepository> alertProvider;

    public WeatherViewModelFactory(javax.inject.Provider<AppSettings> configProvider, javax.inject.Provider<RemoteConfigHelper> repositoryProvider, javax.inject.Provider<LiveDataStore> locationProvider, javax.inject.Provider<ForecastRepository> adProvider, javax.inject.Provider<LocationRepository> alertProvider) {
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.locationProvider = locationProvider;
        this.adProvider = adProvider;
        this.alertProvider = alertProvider;
    }

    @Override
    public WeatherViewModel get() {
        // Routes through the static newInstance. No instance is cached, so each call builds a new
        // view model.
        return newInstance(configProvider, repositoryProvider, locationProvider, adProvider, alertProvider);
    }

    public static WeatherViewModel newInstance(javax.inject.Provider<AppSettings> configProvider, javax.inject.Provider<RemoteConfigHelper> repositoryProvider, javax.inject.Provider<LiveDataStore> locationProvider, javax.inject.Provider<ForecastRepository> adProvider, javax.inject.Provider<LocationRepository> alertProvider) {
        // Calls get() on each provider at this point, in argument order, so dependencies are
        // resolved per view model and not when the factory is constructed.
        return new WeatherViewModel(configProvider.get(), repositoryProvider.get(), locationProvider.get(), adProvider.get(), alertProvider.get());
    }

    public static WeatherViewModelFactory create(javax.inject.Provider<AppSettings> configProvider, javax.inject.Provider<RemoteConfigHelper> repositoryProvider, javax.inject.Provider<LiveDataStore> locationProvider, javax.inject.Provider<ForecastRepository> adProvider, javax.inject.Provider<LocationRepository> alertProvider) {
        return new WeatherViewModelFactory(configProvider, repositoryProvider, locationProvider, adProvider, alertProvider);
    }

    /**
     * Takes resolved instances in the same argument order as the provider-based overload.
     */
    public static WeatherViewModel newInstance(AppSettings settings, RemoteConfigHelper remoteConfig, LiveDataStore dataStore, ForecastRepository forecastRepository, LocationRepository locationRepository) {
        return new WeatherViewModel(settings, remoteConfig, dataStore, forecastRepository, locationRepository);
    }
}

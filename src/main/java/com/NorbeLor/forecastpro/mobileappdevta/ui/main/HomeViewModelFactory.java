/*
 * Builds HomeViewModel instances from providers of settings, a live data store, a location
 * repository and a remote config helper. The constructor or create stores the four providers. get
 * and createInstance delegate to provideInstance, which resolves every provider afresh and passes
 * the results to the HomeViewModel constructor, so each call yields a new view model. newInstance
 * skips the providers for callers that already hold the four dependencies.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import dagger.internal.Factory;

import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.livedata.LiveDataStore;
import com.NorbeLor.forecastpro.mobileappdevta.repository.LocationRepository;
import com.NorbeLor.forecastpro.mobileappdevta.repository.RemoteConfigHelper;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object and callers must cast the result to
 * HomeViewModel.
 */
public final class HomeViewModelFactory implements Factory {
    private final Provider<AppSettings> configProvider;

    private final Provider<LiveDataStore> repositoryProvider;

    private final Provider<LocationRepository> locationRepositoryProvider;

    private final Provider<RemoteConfigHelper> prefsProvider;

    public HomeViewModelFactory(Provider<AppSettings> configProvider,
                                Provider<LiveDataStore> repositoryProvider,
                                Provider<LocationRepository> locationRepositoryProvider,
                                Provider<RemoteConfigHelper> prefsProvider) {
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public Object get() {
        return createInstance();
    }

    public HomeViewModel createInstance() {
        return provideInstance(configProvider, repositoryProvider, locationRepositoryProvider,
                prefsProvider);
    }

    public static HomeViewModel provideInstance(Provider<AppSettings> configProvider,
                                                Provider<LiveDataStore> repositoryProvider, Provider<LocationRepository> locationRepositoryProvider,
                                                Provider<RemoteConfigHelper> prefsProvider) {
        // The argument order must match the HomeViewModel constructor: settings, data store,
        // location repository, then config helper. Provider names do not follow the types; for
        // example, prefsProvider supplies the RemoteConfigHelper.
        return new HomeViewModel(configProvider.get(), repositoryProvider.get(), locationRepositoryProvider.get(),
                prefsProvider.get());
    }

    public static HomeViewModelFactory create(Provider<AppSettings> configProvider,
                                              Provider<LiveDataStore> repositoryProvider, Provider<LocationRepository> locationRepositoryProvider,
                                              Provider<RemoteConfigHelper> prefsProvider) {
        return new HomeViewModelFactory(configProvider, repositoryProvider, locationRepositoryProvider,
                prefsProvider);
    }

    /**
     * Constructs the view model directly from resolved dependencies, in the same argument order as
     * provideInstance.
     */
    public static HomeViewModel newInstance(AppSettings config, LiveDataStore repository,
                                            LocationRepository locationRepository, RemoteConfigHelper prefs) {
        return new HomeViewModel(config, repository, locationRepository, prefs);
    }
}

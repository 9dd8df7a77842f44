/*
 * A Dagger members injector that fills NotificationService's weatherRepository field with a
 * LiveDataStore and its preferences field with AppSettings. injectMembers calls get() on each
 * provider each time it runs, so whether instances are shared depends on the provider's scope. The
 * static inject methods set one field each by direct assignment. The injection has to finish
 * before the service's onCreate registers its observers on these fields.
 */
package com.NorbeLor.forecastpro.mobileappdevta.service;

import dagger.MembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.livedata.LiveDataStore;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;

import javax.inject.Provider;

public final class NotificationServiceMembersInjector implements MembersInjector<NotificationService> {
    private final Provider<LiveDataStore> weatherRepositoryProvider;
    private final Provider<AppSettings> preferencesProvider;

    public NotificationServiceMembersInjector(Provider<LiveDataStore> weatherRepositoryProvider,
                                              Provider<AppSettings> preferencesProvider) {
        this.weatherRepositoryProvider = weatherRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<NotificationService> create(Provider<LiveDataStore> weatherRepositoryProvider,
                                                              Provider<AppSettings> preferencesProvider) {
        return new NotificationServiceMembersInjector(weatherRepositoryProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(NotificationService instance) {
        // Assigns the store before the settings. Both must be set before
        // NotificationService.onCreate calls observe on them.
        injectWeatherRepository(instance, weatherRepositoryProvider.get());
        injectPreferences(instance, preferencesProvider.get());
    }

    /**
     * Although the parameter is named weatherRepository, it receives the LiveDataStore whose
     * streams the service observes.
     */
    public static void injectWeatherRepository(NotificationService instance,
                                               LiveDataStore weatherRepository) {
        instance.weatherRepository = weatherRepository;
    }

    /**
     * Supplies the settings object whose temperature-unit LiveData the service watches.
     */
    public static void injectPreferences(NotificationService instance,
                                         AppSettings preferences) {
        instance.preferences = preferences;
    }
}

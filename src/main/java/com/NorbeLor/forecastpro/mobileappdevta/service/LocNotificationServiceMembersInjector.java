/*
 * A Dagger members injector that fills LocNotificationService's settings and weatherRepository
 * fields. injectMembers calls get() on each provider every time it runs, so whether instances are
 * shared depends on how each provider is scoped. The static inject methods assign one field each
 * and write the fields directly. Those fields therefore have to stay visible to this package.
 */
package com.NorbeLor.forecastpro.mobileappdevta.service;

import dagger.MembersInjector;
import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepository;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;

import javax.inject.Provider;

public final class LocNotificationServiceMembersInjector implements MembersInjector<LocNotificationService> {
    private final Provider<AppSettings> dataProvider;
    private final Provider<ForecastRepository> weatherRepositoryProvider;

    public LocNotificationServiceMembersInjector(Provider<AppSettings> dataProvider,
                                                 Provider<ForecastRepository> weatherRepositoryProvider) {
        this.dataProvider = dataProvider;
        this.weatherRepositoryProvider = weatherRepositoryProvider;
    }

    public static MembersInjector<LocNotificationService> create(Provider<AppSettings> dataProvider,
                                                                 Provider<ForecastRepository> weatherRepositoryProvider) {
        return new LocNotificationServiceMembersInjector(dataProvider, weatherRepositoryProvider);
    }

    @Override
    public void injectMembers(LocNotificationService instance) {
        // Settings are assigned before the repository. Each get() may build a new object,
        // depending on the provider's scope.
        injectData(instance, dataProvider.get());
        injectWeatherRepository(instance, weatherRepositoryProvider.get());
    }

    /**
     * Despite its name, this method fills the service's settings field with the AppSettings
     * instance.
     */
    public static void injectData(LocNotificationService instance, AppSettings preferences) {
        instance.settings = preferences;
    }

    public static void injectWeatherRepository(LocNotificationService instance,
                                               ForecastRepository weatherRepository) {
        instance.weatherRepository = weatherRepository;
    }
}

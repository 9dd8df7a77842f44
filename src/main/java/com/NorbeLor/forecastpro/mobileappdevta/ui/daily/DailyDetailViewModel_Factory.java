/*
 * Builds DailyDetailViewModel objects from a provider of LiveDataStore. get and provideInstance
 * take a store from the provider on each call and pass it to the constructor. create wraps a
 * provider in a new factory, and newInstance builds directly from a store already at hand.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.daily;

import dagger.internal.Factory;

import com.NorbeLor.forecastpro.mobileappdevta.livedata.LiveDataStore;

import javax.inject.Provider;

public final class DailyDetailViewModel_Factory implements Factory<DailyDetailViewModel> {

    private final Provider<LiveDataStore> repositoryProvider;

    public DailyDetailViewModel_Factory(Provider<LiveDataStore> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Provides a new instance of the type based on its dependencies.
     */
    @Override
    public DailyDetailViewModel get() {
        // Each call constructs a new view model, and nothing is cached in the factory.
        return provideInstance(repositoryProvider);
    }

    public static DailyDetailViewModel provideInstance(Provider<LiveDataStore> repositoryProvider) {
        return new DailyDetailViewModel(repositoryProvider.get());
    }

    public static DailyDetailViewModel_Factory create(Provider<LiveDataStore> repositoryProvider) {
        return new DailyDetailViewModel_Factory(repositoryProvider);
    }

    /**
     * Skips the provider entirely and uses the given store.
     */
    public static DailyDetailViewModel newInstance(LiveDataStore repository) {
        return new DailyDetailViewModel(repository);
    }
}

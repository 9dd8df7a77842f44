package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import dagger.MembersInjector;

import android.arch.lifecycle.ViewModelProvider;

import javax.inject.Provider;

/**
 * Copies the view model factory into WeatherFragment's field. get() is called once per injection.
 */
public final class WeatherFragmentMembersInjector implements MembersInjector<WeatherFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public WeatherFragmentMembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactory = viewModelFactoryProvider;
    }

    public static MembersInjector<WeatherFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new WeatherFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(WeatherFragment instance) {
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    public static void injectViewModelFactory(WeatherFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

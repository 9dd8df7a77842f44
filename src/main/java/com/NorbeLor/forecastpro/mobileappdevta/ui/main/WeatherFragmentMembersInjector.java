package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import MobileAppweather.g;

import android.arch.lifecycle.u;

import javax.inject.Provider;

/**
 * Copies the view model factory into WeatherFragment's field. get() is called once per injection.
 */
public final class WeatherFragmentMembersInjector implements g<WeatherFragment> {
    private final Provider<u.b_2> viewModelFactory;

    public WeatherFragmentMembersInjector(
            Provider<u.b_2> viewModelFactoryProvider) {
        this.viewModelFactory = viewModelFactoryProvider;
    }

    public static g<WeatherFragment> create(
            Provider<u.b_2> viewModelFactoryProvider) {
        return new WeatherFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void a(WeatherFragment instance) {
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    public static void injectViewModelFactory(WeatherFragment instance,
                                              u.b_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

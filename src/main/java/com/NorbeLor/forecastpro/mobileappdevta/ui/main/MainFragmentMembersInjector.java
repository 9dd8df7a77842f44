package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import MobileAppweather.g;

import android.arch.lifecycle.u;

import javax.inject.Provider;

/**
 * Copies the view model factory into MainFragment's field. get() is called once per injection.
 */
public final class MainFragmentMembersInjector implements g<MainFragment> {
    private final Provider<u.b_2> viewModelFactory;

    public MainFragmentMembersInjector(Provider<u.b_2> viewModelFactoryProvider) {
        this.viewModelFactory = viewModelFactoryProvider;
    }

    public static g<MainFragment> create(
            Provider<u.b_2> viewModelFactoryProvider) {
        return new MainFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void a(MainFragment instance) {
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    public static void injectViewModelFactory(MainFragment instance,
                                              u.b_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

/*
 * Assigns a MainFragment's view-model factory from a provider. injectMembers resolves the provider
 * on every call, and the static setter writes the fragment's field directly, so that field must
 * stay visible to this package.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import dagger.MembersInjector;

import android.arch.lifecycle.ViewModelProvider;

import javax.inject.Provider;

public final class MainFragmentMembersInjector implements MembersInjector<MainFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public MainFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactory = viewModelFactoryProvider;
    }

    public static MembersInjector<MainFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new MainFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(MainFragment instance) {
        // The provider is resolved at injection time, not when this injector is constructed.
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    public static void injectViewModelFactory(MainFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

/*
 * Sets the viewModelFactory field of a WidgetStyleFragment to a ViewModelProvider.Factory. The
 * provider is read anew each time injectMembers runs, and the value goes through the static
 * overload. Callers that already hold a factory can call that overload directly.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.style;

import dagger.MembersInjector;

import android.arch.lifecycle.ViewModelProvider;

import javax.inject.Provider;

public final class WidgetStyleFragmentMembersInjector implements MembersInjector<WidgetStyleFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public WidgetStyleFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<WidgetStyleFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new WidgetStyleFragmentMembersInjector(viewModelFactoryProvider);

    }

    @Override
    public void injectMembers(WidgetStyleFragment instance) {
        injectMembers(instance, viewModelFactoryProvider.get());
    }

    public static void injectMembers(WidgetStyleFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // A plain field write that replaces any factory already set.
        instance.viewModelFactory = viewModelFactory;
    }

}

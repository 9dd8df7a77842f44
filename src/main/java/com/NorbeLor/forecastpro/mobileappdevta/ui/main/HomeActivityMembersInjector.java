/*
 * Sets the fragment injector and view-model factory fields of a HomeActivity from two providers.
 * The constructor or create stores the providers. Each injectMembers call then resolves both
 * providers and hands the values to the static setters. Those setters write the activity's fields
 * directly, so the fields must stay visible to this package.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public HomeActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
                                       Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        // The providers are stored unresolved, so each injectMembers call gets whatever instance
        // the provider yields at that moment.
        this.fragmentInjector = fragmentInjectorProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    public static MembersInjector<HomeActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
                                         Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new HomeActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        // The fragment injector is assigned before the factory, and neither setter checks its
        // value for null.
        injectFragmentInjector(instance, fragmentInjector.get());
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    public static void injectFragmentInjector(HomeActivity instance,
                                              DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectViewModelFactory(HomeActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

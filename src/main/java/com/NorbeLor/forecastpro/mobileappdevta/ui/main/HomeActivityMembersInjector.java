package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import MobileAppweather.android.o;
import MobileAppweather.g;

import android.arch.lifecycle.u;
import android.support.v4.app.Fragment;

import javax.inject.Provider;

/**
 * Copies the fragment injector and view model factory into HomeActivity fields. Each injection
 * calls get() on both providers.
 */
public final class HomeActivityMembersInjector implements g<HomeActivity> {
    private final Provider<o<Fragment>> fragmentInjector;

    private final Provider<u.b_2> viewModelFactory;

    public HomeActivityMembersInjector(Provider<o<Fragment>> fragmentInjectorProvider,
                                       Provider<u.b_2> viewModelFactoryProvider) {
        this.fragmentInjector = fragmentInjectorProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    public static g<HomeActivity> create(Provider<o<Fragment>> fragmentInjectorProvider,
                                         Provider<u.b_2> viewModelFactoryProvider) {
        return new HomeActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void a(HomeActivity instance) {
        // The fragment injector is set before the view model factory.
        injectFragmentInjector(instance, fragmentInjector.get());
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    public static void injectFragmentInjector(HomeActivity instance,
                                              o<Fragment> fragmentInjector) {
        // Writes the field directly, so HomeActivity must keep it non-private.
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectViewModelFactory(HomeActivity instance, u.b_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

/*
 * Fills the fragmentInjector field of a ThemeStyleActivity with a DispatchingAndroidInjector for
 * support fragments. The provider is kept unresolved and is read on each injectMembers call. That
 * call then hands the value to the static overload, which does the field write.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.style;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

public final class ThemeStyleActivityMembersInjector implements MembersInjector<ThemeStyleActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public ThemeStyleActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<ThemeStyleActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new ThemeStyleActivityMembersInjector(fragmentInjectorProvider);

    }

    @Override
    public void injectMembers(ThemeStyleActivity instance) {
        injectMembers(instance, fragmentInjectorProvider.get());
    }

    /**
     * Can be called without an injector instance when the caller already holds the dispatching
     * injector. It overwrites any value already in the field.
     */
    public static void injectMembers(ThemeStyleActivity instance, DispatchingAndroidInjector<Fragment> injector) {
        instance.fragmentInjector = injector;
    }

}

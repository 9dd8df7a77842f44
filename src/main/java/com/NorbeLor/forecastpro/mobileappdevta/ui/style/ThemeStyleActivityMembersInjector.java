package com.NorbeLor.forecastpro.mobileappdevta.ui.style;

import MobileAppweather.android.o;
import MobileAppweather.g;

import android.support.v4.app.Fragment;

import javax.a.c_2;

/**
 * Sets the fragment injector field on ThemeStyleActivity.
 */
public final class ThemeStyleActivityMembersInjector implements g<ThemeStyleActivity> {
    private final c_2<o<Fragment>> fragmentInjectorProvider;

    public ThemeStyleActivityMembersInjector(c_2<o<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static g<ThemeStyleActivity> create(c_2<o<Fragment>> fragmentInjectorProvider) {
        return new ThemeStyleActivityMembersInjector(fragmentInjectorProvider);

    }

    @Override
    public void a(ThemeStyleActivity instance) {
        injectMembers(instance, fragmentInjectorProvider.b());
    }

    /**
     * Assigns the field directly, so fragmentInjector must stay visible to this package.
     */
    public static void injectMembers(ThemeStyleActivity instance, o<Fragment> injector) {
        instance.fragmentInjector = injector;
    }

}

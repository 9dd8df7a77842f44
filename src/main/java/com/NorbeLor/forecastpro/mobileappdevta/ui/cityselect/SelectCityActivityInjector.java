/*
 * Dagger members injector for SelectCityActivity. On each call, injectMembers takes a
 * DispatchingAndroidInjector<Fragment> from the provider and hands it to the static
 * injectFragmentInjector. That method assigns it to the activity's fragmentInjector field and can
 * also be called directly with an injector already in hand.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

public final class SelectCityActivityInjector implements MembersInjector<SelectCityActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public SelectCityActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    /**
     * Static factory, equivalent to calling the constructor.
     */
    public static MembersInjector<SelectCityActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new SelectCityActivityInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(SelectCityActivity instance) {
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    public static void injectFragmentInjector(
            SelectCityActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}

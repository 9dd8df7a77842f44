package com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect;

import MobileAppweather.MembersInjector;
import MobileAppweather.android.o;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

/**
 * Sets SelectCityActivity.fragmentInjector. The provider is queried again on every injectMembers
 * call.
 */
public final class SelectCityActivityInjector implements MembersInjector<SelectCityActivity> {
    private final Provider<o<Fragment>> fragmentInjectorProvider;

    public SelectCityActivityInjector(Provider<o<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<SelectCityActivity> create(
            Provider<o<Fragment>> fragmentInjectorProvider) {
        return new SelectCityActivityInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(SelectCityActivity instance) {
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    public static void injectFragmentInjector(
            SelectCityActivity instance, o<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}

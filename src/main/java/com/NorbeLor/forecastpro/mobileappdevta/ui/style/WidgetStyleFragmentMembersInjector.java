package com.NorbeLor.forecastpro.mobileappdevta.ui.style;

import MobileAppweather.g;

import android.arch.lifecycle.u;

import javax.a.c_2;

public final class WidgetStyleFragmentMembersInjector implements g<WidgetStyleFragment> {
    private final c_2<u.b_2> viewModelFactoryProvider;

    public WidgetStyleFragmentMembersInjector(c_2<u.b_2> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static g<WidgetStyleFragment> create(c_2<u.b_2> viewModelFactoryProvider) {
        return new WidgetStyleFragmentMembersInjector(viewModelFactoryProvider);

    }

    @Override
    public void a(WidgetStyleFragment instance) {
        injectMembers(instance, viewModelFactoryProvider.b());
    }

    public static void injectMembers(WidgetStyleFragment instance, u.b_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}

package com.NorbeLor.forecastpro.mobileappdevta;

import MobileAppweather.android.o;
import MobileAppweather.g;

import android.app.Activity;
import android.app.Service;

import com.NorbeLor.forecastpro.mobileappdevta.repository.RemoteConfigHelper;

/**
 * Writes App's three injected fields. They are package-private, so this class must stay in App's
 * package.
 */
public final class App_MembersInjector implements g<App> {
    private final javax.a.c_2<o<Activity>> activityInjectorProvider;

    private final javax.a.c_2<o<Service>> serviceInjectorProvider;

    private final javax.a.c_2<RemoteConfigHelper> startupHelperProvider;

    public App_MembersInjector(javax.a.c_2<o<Activity>> activityInjectorProvider,
                               javax.a.c_2<o<Service>> serviceInjectorProvider,
                               javax.a.c_2<RemoteConfigHelper> startupHelperProvider) {
        this.activityInjectorProvider = activityInjectorProvider;
        this.serviceInjectorProvider = serviceInjectorProvider;
        this.startupHelperProvider = startupHelperProvider;
    }

    /**
     * No caching; every call builds a new injector around the same providers.
     */
    public static g<App> create(
            javax.a.c_2<o<Activity>> activityInjectorProvider,
            javax.a.c_2<o<Service>> serviceInjectorProvider,
            javax.a.c_2<RemoteConfigHelper> startupHelperProvider) {
        return new App_MembersInjector(
                activityInjectorProvider, serviceInjectorProvider, startupHelperProvider);
    }

    /**
     * Asks each provider once per call. This must run before onCreate reaches fetchConfig, or
     * startupHelper is null there.
     */
    @Override
    public void a(App instance) {
        injectActivityInjector(instance, activityInjectorProvider.b());
        injectServiceInjector(instance, serviceInjectorProvider.b());
        injectStartupHelper(instance, startupHelperProvider.b());
    }

    public static void injectActivityInjector(
            App instance, o<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }

    public static void injectServiceInjector(
            App instance, o<Service> serviceInjector) {
        instance.serviceInjector = serviceInjector;
    }

    public static void injectStartupHelper(
            App instance, RemoteConfigHelper startupHelper) {
        instance.startupHelper = startupHelper;
    }
}

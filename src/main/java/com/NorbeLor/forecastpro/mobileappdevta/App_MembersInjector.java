/*
 * Dagger members injector for App: it keeps one provider per injected field and, in injectMembers,
 * takes a value from each and writes it straight into App's fields. The static inject methods let
 * component code set a single field without a full injector, and create builds the injector when
 * the graph is wired.
 */
package com.NorbeLor.forecastpro.mobileappdevta;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import android.app.Activity;
import android.app.Service;

import com.NorbeLor.forecastpro.mobileappdevta.repository.RemoteConfigHelper;

public final class App_MembersInjector implements MembersInjector<App> {
    private final javax.inject.Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

    private final javax.inject.Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

    private final javax.inject.Provider<RemoteConfigHelper> startupHelperProvider;

    public App_MembersInjector(javax.inject.Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
                               javax.inject.Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
                               javax.inject.Provider<RemoteConfigHelper> startupHelperProvider) {
        this.activityInjectorProvider = activityInjectorProvider;
        this.serviceInjectorProvider = serviceInjectorProvider;
        this.startupHelperProvider = startupHelperProvider;
    }

    public static MembersInjector<App> create(
            javax.inject.Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            javax.inject.Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
            javax.inject.Provider<RemoteConfigHelper> startupHelperProvider) {
        return new App_MembersInjector(
                activityInjectorProvider, serviceInjectorProvider, startupHelperProvider);
    }

    @Override
    public void injectMembers(App instance) {
        // Each provider is asked once per call, in this order; whether the same instance comes
        // back depends on that provider's scope.
        injectActivityInjector(instance, activityInjectorProvider.get());
        injectServiceInjector(instance, serviceInjectorProvider.get());
        injectStartupHelper(instance, startupHelperProvider.get());
    }

    public static void injectActivityInjector(
            App instance, DispatchingAndroidInjector<Activity> activityInjector) {
        // Direct field writes work only because App declares these fields without private and this
        // class shares its package.
        instance.activityInjector = activityInjector;
    }

    public static void injectServiceInjector(
            App instance, DispatchingAndroidInjector<Service> serviceInjector) {
        instance.serviceInjector = serviceInjector;
    }

    public static void injectStartupHelper(
            App instance, RemoteConfigHelper startupHelper) {
        instance.startupHelper = startupHelper;
    }
}

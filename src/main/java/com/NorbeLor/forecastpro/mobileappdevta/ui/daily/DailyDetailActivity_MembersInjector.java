/*
 * Fills the two @Inject fields of DailyDetailActivity. It keeps one provider per field, and
 * injectMembers pulls a value from each provider and assigns it straight to the field. That direct
 * assignment works because the fields are package-private and this class sits in the same package.
 * The static inject methods set a single field from a value already at hand, without going through
 * a provider.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.daily;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import javax.inject.Provider;

public final class DailyDetailActivity_MembersInjector implements MembersInjector<DailyDetailActivity> {

    /**
     * Supplies the fragment injector stored in the activity's dispatchingAndroidInjector field.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

    /**
     * Supplies the view model factory stored in the activity's viewModelFactory field.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DailyDetailActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.dispatchingInjectorProvider = dispatchingInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<DailyDetailActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new DailyDetailActivity_MembersInjector(dispatchingInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * Injects dependencies
     */
    @Override
    public void injectMembers(DailyDetailActivity instance) {
        // Each call asks both providers again, so whether an activity gets a shared or a new
        // object depends on the bindings behind the providers. The two assignments do not depend
        // on each other.
        injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectDispatchingInjector(
            DailyDetailActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectViewModelFactory(
            DailyDetailActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

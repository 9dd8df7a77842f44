/*
 * Sets the fragment injector field of a DailyForecastActivity for Dagger: injectMembers pulls one
 * DispatchingAndroidInjector from the provider and passes it to the static setter, which writes
 * the activity's package-visible field directly.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.daily;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

public final class DailyForecastActivityMembersInjector implements MembersInjector<DailyForecastActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public DailyForecastActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<DailyForecastActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new DailyForecastActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DailyForecastActivity instance) {
    // The provider is read again on every call, so each injection gets whatever instance the
    // provider returns at that moment.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(
      DailyForecastActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.dispatchingAndroidInjector = fragmentInjector;
  }
}

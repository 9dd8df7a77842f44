/*
 * Fills CitySearchActivity's fragmentInjector field from a provider. injectMembers takes a value
 * from the provider on each call and hands it to the static injectFragmentInjector, which writes
 * the field directly. That only works while the activity's field stays non-private and in this
 * package.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

public final class CitySearchActivityMembersInjector implements MembersInjector<CitySearchActivity> {

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public CitySearchActivityMembersInjector(
          Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {

    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }


  public static MembersInjector<CitySearchActivity> create(
          Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new CitySearchActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CitySearchActivity instance) {
    // Provider.get runs once per injection, so each activity instance gets whatever the provider
    // returns at that moment.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(
          CitySearchActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

}

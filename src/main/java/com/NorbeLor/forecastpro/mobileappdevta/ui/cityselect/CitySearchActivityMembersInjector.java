package com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect;

import MobileAppweather.android.o;
import MobileAppweather.g;

import android.support.v4.app.Fragment;

import javax.a.c_2;

/**
 * Assigns fragmentInjector directly, which works only while that field stays non-private and in
 * this package.
 */
public final class CitySearchActivityMembersInjector implements g<CitySearchActivity> {

  private final c_2<o<Fragment>> fragmentInjectorProvider;

  public CitySearchActivityMembersInjector(
          c_2<o<Fragment>> fragmentInjectorProvider) {

    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }


  public static g<CitySearchActivity> create(
          c_2<o<Fragment>> fragmentInjectorProvider) {
    return new CitySearchActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void a(CitySearchActivity instance) {
    // Fetches a value from the provider on each injection.
    injectFragmentInjector(instance, fragmentInjectorProvider.b());
  }

  public static void injectFragmentInjector(
          CitySearchActivity instance, o<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

}

package com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect;

import MobileAppweather.g;

import android.arch.lifecycle.u;

import javax.a.c_2;

/**
 * Assigns viewModelFactory directly, so the field must stay non-private and in this package.
 */
public final class CitySearchFragmentMembersInjector implements g<CitySearchFragment> {
  private final c_2<u.b_2> viewModelFactoryProvider;

  public CitySearchFragmentMembersInjector(
          c_2<u.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static g<CitySearchFragment> create(
          c_2<u.b_2> viewModelFactoryProvider) {
    return new CitySearchFragmentMembersInjector( viewModelFactoryProvider);
  }

  @Override
  public void a(CitySearchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.b());
  }

  public static void injectViewModelFactory(
          CitySearchFragment instance, u.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Sets CitySearchFragment's viewModelFactory field from a provider. injectMembers takes a value
 * from the provider on each call and passes it to the static injectViewModelFactory, which assigns
 * the package-private field. The fragment needs this done before onViewCreated reads the factory.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect;

import dagger.MembersInjector;

import android.arch.lifecycle.ViewModelProvider;

import javax.inject.Provider;

public final class CitySearchFragmentMembersInjector implements MembersInjector<CitySearchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CitySearchFragmentMembersInjector(
          Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CitySearchFragment> create(
          Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CitySearchFragmentMembersInjector( viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CitySearchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
          CitySearchFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills in the view model factory of a DailyForecastFragment: injectMembers asks the provider for
 * a ViewModelProvider.Factory, and the static setter assigns it to the fragment's field.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.daily;

import dagger.MembersInjector;

import android.arch.lifecycle.ViewModelProvider;

import javax.inject.Provider;

public final class DailyForecastFragmentMembersInjector implements MembersInjector<DailyForecastFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DailyForecastFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DailyForecastFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DailyForecastFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DailyForecastFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field without a provider or an
   * injector instance.
   */
  public static void injectViewModelFactory(DailyForecastFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

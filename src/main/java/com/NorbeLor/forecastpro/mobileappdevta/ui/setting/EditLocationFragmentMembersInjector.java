/*
 * Supplies an EditLocationFragment with its ViewModelProvider.Factory. create and the constructor
 * only store the provider, and nothing is resolved until injectMembers runs. injectMembers calls
 * get() once and passes the result to the static injectViewModelFactory, which assigns the
 * fragment's non-private field.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.setting;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLocationFragmentMembersInjector implements MembersInjector<EditLocationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditLocationFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(EditLocationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<EditLocationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditLocationFragmentMembersInjector(viewModelFactoryProvider);
  }

  /**
   * Takes an already resolved factory, so a caller can set the field without going through any
   * Provider.
   */
  public static void injectViewModelFactory(
      EditLocationFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

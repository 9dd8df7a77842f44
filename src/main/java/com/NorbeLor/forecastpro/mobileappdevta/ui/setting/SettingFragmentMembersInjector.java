/*
 * Gives a SettingFragment the ViewModelProvider.Factory it later passes to ViewModelProviders. The
 * constructor and create only keep the provider. injectMembers resolves one factory per call and
 * delegates to the static injectViewModelFactory, which assigns the fragment's package-visible
 * field.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.setting;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragmentMembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SettingFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // Must run before the fragment's onViewCreated, which reads viewModelFactory to obtain its
    // SettingViewModel.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<SettingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SettingFragmentMembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(
      SettingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

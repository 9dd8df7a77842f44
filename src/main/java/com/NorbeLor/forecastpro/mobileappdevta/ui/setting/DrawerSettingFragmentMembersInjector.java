/*
 * Sets the viewModelFactory field of a DrawerSettingFragment from a Provider of
 * ViewModelProvider.Factory. The constructor and create only store the provider. injectMembers
 * resolves one factory per call and hands it to the static injectViewModelFactory. That method
 * writes the field directly, so the field must not be private.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.setting;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawerSettingFragmentMembersInjector implements MembersInjector<DrawerSettingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DrawerSettingFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DrawerSettingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DrawerSettingFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DrawerSettingFragment instance) {
    // A new get() call is made for each injected fragment, so whether fragments share one factory
    // depends on the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      DrawerSettingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Supplies NotificationStytleFragment with its ViewModelProvider.Factory. injectMembers draws one
 * factory from the provider on each call and passes it to injectViewModelFactory, which writes the
 * fragment's package-private field directly.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.style;

import dagger.MembersInjector;

import android.arch.lifecycle.ViewModelProvider;

import javax.inject.Provider;

public final class NotificationStytleFragmentMembersInjector implements MembersInjector<NotificationStytleFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotificationStytleFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationStytleFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotificationStytleFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationStytleFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can inject without a provider; it overwrites
   * any value set earlier.
   */
  public static void injectViewModelFactory(
      NotificationStytleFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

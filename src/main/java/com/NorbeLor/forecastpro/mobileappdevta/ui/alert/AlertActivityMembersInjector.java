/*
 * Fills AlertActivity's fragmentInjector field. injectMembers pulls one DispatchingAndroidInjector
 * from the provider on each call and passes it to the static injectFragmentInjector, which writes
 * the package-private field directly.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.alert;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

/**
 * @see AlertActivity
 */
public final class AlertActivityMembersInjector implements MembersInjector<AlertActivity> {

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public AlertActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<AlertActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new AlertActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AlertActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Static, so a caller that already holds an injector can set the field without a provider; it
   * assigns whatever it is given.
   */
  public static void injectFragmentInjector(
      AlertActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}

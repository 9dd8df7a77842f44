/*
 * Fills the fragmentInjector field of a SettingActivity with a
 * DispatchingAndroidInjector<Fragment>, the dagger.android type that injects Fragments. The
 * constructor and create only hold the provider. injectMembers resolves the injector once per call
 * and delegates to the static injectFragmentInjector, which writes the activity's non-private
 * field.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.setting;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingActivityMembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public SettingActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new SettingActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Lets a caller assign an injector it already has, bypassing the provider and any scoping the
   * provider would apply.
   */
  public static void injectFragmentInjector(
      SettingActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}

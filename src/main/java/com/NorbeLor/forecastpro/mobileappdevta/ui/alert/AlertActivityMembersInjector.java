package com.NorbeLor.forecastpro.mobileappdevta.ui.alert;

import MobileAppweather.android.o;
import MobileAppweather.g;

import android.support.v4.app.Fragment;

import javax.a.c_2;

/**
 * @see AlertActivity
 */
public final class AlertActivityMembersInjector implements g<AlertActivity> {

  private final c_2<o<Fragment>> fragmentInjectorProvider;

  public AlertActivityMembersInjector(
      c_2<o<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static g<AlertActivity> create(
      c_2<o<Fragment>> fragmentInjectorProvider) {
    return new AlertActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void a(AlertActivity instance) {
    // Reads the provider once per injection and stores the result on the activity.
    injectFragmentInjector(instance, fragmentInjectorProvider.b());
  }

  public static void injectFragmentInjector(
      AlertActivity instance, o<Fragment> fragmentInjector) {
    // Writes the field directly, so fragmentInjector must stay non-private and in this package.
    instance.fragmentInjector = fragmentInjector;
  }
}

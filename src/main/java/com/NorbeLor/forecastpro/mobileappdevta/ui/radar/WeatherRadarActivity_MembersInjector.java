/*
 * Injects WeatherRadarActivity's members. It holds providers for the fragment injector and the
 * remote config helper, and injectMembers pulls one value from each and writes it into the
 * activity's package-visible fields.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.radar;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import android.support.v4.app.Fragment;

import com.NorbeLor.forecastpro.mobileappdevta.repository.RemoteConfigHelper;

import javax.inject.Provider;

public final class WeatherRadarActivity_MembersInjector implements MembersInjector<WeatherRadarActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<RemoteConfigHelper> settingsProvider;

  public WeatherRadarActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<RemoteConfigHelper> settingsProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<WeatherRadarActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<RemoteConfigHelper> settingsProvider) {
    return new WeatherRadarActivity_MembersInjector(fragmentInjectorProvider, settingsProvider);
  }

  /**
   * Sets the fragment injector first, then settings; settings must be in place before onCreate
   * reaches setupFragment, which calls settings.getRadarType().
   */
  @Override
  public void injectMembers(WeatherRadarActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Static, so a single field can be set without building an injector instance.
   */
  public static void injectFragmentInjector(
      WeatherRadarActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectSettings(
      WeatherRadarActivity instance, RemoteConfigHelper settings) {
    instance.settings = settings;
  }
}

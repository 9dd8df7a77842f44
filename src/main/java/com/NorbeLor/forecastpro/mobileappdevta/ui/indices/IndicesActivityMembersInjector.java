/*
 * Injects IndicesActivity: injectMembers fetches a DispatchingAndroidInjector from the provider,
 * and the static setter stores it in the activity's fragmentInjector field, which
 * supportFragmentInjector then returns to fragments.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.indices;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

public final class IndicesActivityMembersInjector implements MembersInjector<IndicesActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public IndicesActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<IndicesActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new IndicesActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(IndicesActivity instance) {
    // The provider is called afresh for each injection; the injector keeps only the provider,
    // never an injector instance.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(IndicesActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}

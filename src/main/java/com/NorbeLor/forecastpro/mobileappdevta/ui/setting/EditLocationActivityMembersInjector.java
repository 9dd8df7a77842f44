/*
 * Fills the fragmentInjector field of an EditLocationActivity with the
 * DispatchingAndroidInjector<Fragment> that dagger.android uses to inject Fragments. The
 * constructor and create only keep the provider. injectMembers resolves one injector per call and
 * passes it to the static injectFragmentInjector, which assigns the field directly, so that field
 * cannot be private.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.setting;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditLocationActivityMembersInjector
    implements MembersInjector<EditLocationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public EditLocationActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<EditLocationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new EditLocationActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(EditLocationActivity instance) {
    // Each injected activity gets whatever this get() call returns, so sharing between activities
    // depends on how the provider is scoped.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(
      EditLocationActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}

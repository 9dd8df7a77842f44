/*
 * Generates the EditLocationFragment injector subcomponent, and ActivityBindingModule places it
 * under EditLocationActivity's subcomponent.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.EditLocationFragment;

@dagger.Module
public abstract class EditLocationFragmentModule {
    @dagger.android.ContributesAndroidInjector
    abstract EditLocationFragment contributeEditLocationFragment();
}

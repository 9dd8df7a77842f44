/*
 * Has Dagger produce the AlertFragment subcomponent and its injector map entry from one abstract
 * method.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.alert.AlertFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AlertFragmentSubcomponentModule {

    @ContributesAndroidInjector
    abstract AlertFragment contributeAlertFragment();
}

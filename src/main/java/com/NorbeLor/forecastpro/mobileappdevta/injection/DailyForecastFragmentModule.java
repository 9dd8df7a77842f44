/*
 * Generates the DailyForecastFragment injector subcomponent, and ActivityBindingModule installs it
 * under DailyForecastActivity's subcomponent.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyForecastFragment;

@dagger.Module
public abstract class DailyForecastFragmentModule {
    @dagger.android.ContributesAndroidInjector
    abstract DailyForecastFragment contributeDailyForecastFragment();
}

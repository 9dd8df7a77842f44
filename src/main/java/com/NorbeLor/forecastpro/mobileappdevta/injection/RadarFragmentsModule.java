/*
 * Generates injectors for the two radar fragments, and ActivityBindingModule installs this module
 * under WeatherRadarActivity, so both fragment subcomponents are children of that activity's
 * subcomponent.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.RadarDarkSkyFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.RadarFragment;

@dagger.Module
public abstract class RadarFragmentsModule {
    @dagger.android.ContributesAndroidInjector
    abstract RadarDarkSkyFragment contributeRadarDarkSkyFragment();
    @dagger.android.ContributesAndroidInjector
    abstract RadarFragment contributeRadarFragment();
}

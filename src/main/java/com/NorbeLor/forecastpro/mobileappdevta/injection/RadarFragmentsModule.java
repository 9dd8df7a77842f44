package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.RadarDarkSkyFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.RadarFragment;

/**
 * ActivityBindingModule pairs this module with WeatherRadarActivity, and each fragment also has
 * its own binding module.
 */
@MobileAppweather.h
public abstract class RadarFragmentsModule {
    @MobileAppweather.android.j
    abstract RadarDarkSkyFragment contributeRadarDarkSkyFragment();
    @MobileAppweather.android.j
    abstract RadarFragment contributeRadarFragment();
}

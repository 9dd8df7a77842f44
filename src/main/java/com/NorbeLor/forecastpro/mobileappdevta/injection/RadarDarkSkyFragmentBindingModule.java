package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.RadarDarkSkyFragment;

/**
 * b must name the nested subcomponent below, so a rename has to reach this reference too.
 */
@MobileAppweather.h(b = RadarDarkSkyFragmentBindingModule.RadarDarkSkyFragmentSubcomponent.class)
public abstract class RadarDarkSkyFragmentBindingModule {
    private RadarDarkSkyFragmentBindingModule(){}

    /**
     * RadarDarkSkyFragment appears as a, as the builder type and as the subcomponent type. All
     * three must agree.
     */
    @MobileAppweather.a_2
    @MobileAppweather.b.d
    @MobileAppweather.android.support.g(a = RadarDarkSkyFragment.class)
    abstract MobileAppweather.android.d.b_2<? extends android.support.v4.app.Fragment> bindRadarDarkSkyFragmentInjectorFactory(RadarDarkSkyFragmentSubcomponent.RadarDarkSkyFragmentSubcomponentBuilder builder);

    @MobileAppweather.k
    public interface RadarDarkSkyFragmentSubcomponent extends MobileAppweather.android.d<RadarDarkSkyFragment> {
        @MobileAppweather.k.a_2
        public abstract class RadarDarkSkyFragmentSubcomponentBuilder extends MobileAppweather.android.d.a_2<RadarDarkSkyFragment> { }
    }
}

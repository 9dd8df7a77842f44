package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.RadarFragment;

/**
 * b names the nested subcomponent below, so rename both together.
 */
@MobileAppweather.h(b = RadarFragmentBindingModule.RadarFragmentSubcomponent.class)
public abstract class RadarFragmentBindingModule {
    private RadarFragmentBindingModule(){}

    /**
     * RadarFragment must stay the type given as a and both type arguments below.
     */
    @MobileAppweather.a_2
    @MobileAppweather.b.d
    @MobileAppweather.android.support.g(a = RadarFragment.class)
    abstract MobileAppweather.android.d.b_2<? extends android.support.v4.app.Fragment> bindRadarFragmentInjectorFactory(RadarFragmentSubcomponent.RadarFragmentSubcomponentBuilder builder);

    @MobileAppweather.k
    public interface RadarFragmentSubcomponent extends MobileAppweather.android.d<RadarFragment> {
        @MobileAppweather.k.a_2
        public abstract class RadarFragmentSubcomponentBuilder extends MobileAppweather.android.d.a_2<RadarFragment> { }
    }
}

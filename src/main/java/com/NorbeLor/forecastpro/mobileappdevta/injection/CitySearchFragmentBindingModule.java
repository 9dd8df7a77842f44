package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect.CitySearchFragment;

/**
 * b names the nested subcomponent below, so the two must be renamed together.
 */
@MobileAppweather.h(b = CitySearchFragmentBindingModule.CitySearchFragmentSubcomponent.class)
public abstract class CitySearchFragmentBindingModule {
    private CitySearchFragmentBindingModule(){}

    /**
     * Keep CitySearchFragment as the type given as a and as both type arguments below.
     */
    @MobileAppweather.a_2
    @MobileAppweather.b.d
    @MobileAppweather.android.support.g(a = CitySearchFragment.class)
    abstract MobileAppweather.android.d.b_2<? extends android.support.v4.app.Fragment> bindCitySearchFragmentInjectorFactory(CitySearchFragmentSubcomponent.CitySearchFragmentSubcomponentBuilder builder);

    @MobileAppweather.k
    public interface CitySearchFragmentSubcomponent extends MobileAppweather.android.d<CitySearchFragment> {
        @MobileAppweather.k.a_2
        public abstract class CitySearchFragmentSubcomponentBuilder extends MobileAppweather.android.d.a_2<CitySearchFragment> { }
    }
}

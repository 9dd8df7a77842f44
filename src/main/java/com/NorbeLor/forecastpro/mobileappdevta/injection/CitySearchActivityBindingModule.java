package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect.CitySearchActivity;

@MobileAppweather.h(b = CitySearchActivityBindingModule.CitySearchActivitySubcomponent.class)
public abstract class CitySearchActivityBindingModule {
    private CitySearchActivityBindingModule(){}

    /**
     * Activity form: android.a_2 with an android.app.Activity bound, and CitySearchActivity in all
     * three places.
     */
    @MobileAppweather.a_2
    @MobileAppweather.b.d
    @MobileAppweather.android.a_2(a = CitySearchActivity.class)
    abstract MobileAppweather.android.d.b_2<? extends android.app.Activity> bindCitySearchActivityInjectorFactory(CitySearchActivitySubcomponent.CitySearchActivitySubcomponentBuilder builder);

    /**
     * ActivityBindingModule pairs CitySearchActivity with this same module, so change both
     * together.
     */
    @MobileAppweather.k(a = CitySearchFragmentModule.class)
    public interface CitySearchActivitySubcomponent extends MobileAppweather.android.d<CitySearchActivity> {
        /**
         * Interface members are implicitly public and static, so this builder is public without
         * the modifier.
         */
        @MobileAppweather.k.a_2
        abstract class CitySearchActivitySubcomponentBuilder extends MobileAppweather.android.d.a_2<CitySearchActivity> {
        }
    }
}

package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WeatherFragment;

/**
 * b names the nested subcomponent below, so rename both together.
 */
@MobileAppweather.h(b = WeatherFragmentBindingModule.WeatherFragmentSubcomponent.class)
public abstract class WeatherFragmentBindingModule {
    private WeatherFragmentBindingModule(){}

    /**
     * WeatherFragment must stay the type given as a and as the builder and subcomponent type
     * arguments.
     */
    @MobileAppweather.a_2
    @MobileAppweather.b.d
    @MobileAppweather.android.support.g(a = WeatherFragment.class)
    abstract MobileAppweather.android.d.b_2<? extends android.support.v4.app.Fragment> bindWeatherFragmentInjectorFactory(WeatherFragmentSubcomponent.WeatherFragmentSubcomponentBuilder builder);

    @MobileAppweather.k
    public interface WeatherFragmentSubcomponent extends MobileAppweather.android.d<WeatherFragment> {
        @MobileAppweather.k.a_2
        public abstract class WeatherFragmentSubcomponentBuilder extends MobileAppweather.android.d.a_2<WeatherFragment> { }
    }
}

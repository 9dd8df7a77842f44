package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyForecastFragment;

/**
 * b must name the nested subcomponent below, so a rename has to reach this reference too.
 */
@MobileAppweather.h(b = DailyForecastFragmentBindingModule.DailyForecastFragmentSubcomponent.class)
public abstract class DailyForecastFragmentBindingModule {
    /**
     * With the class abstract, the private constructor also blocks outside subclasses.
     */
    private DailyForecastFragmentBindingModule(){}

    /**
     * Keep DailyForecastFragment as a and as the builder and subcomponent type arguments.
     */
    @MobileAppweather.a_2
    @MobileAppweather.b.d
    @MobileAppweather.android.support.g(a = DailyForecastFragment.class)
    abstract MobileAppweather.android.d.b_2<? extends android.support.v4.app.Fragment> bindDailyForecastFragmentInjectorFactory(DailyForecastFragmentSubcomponent.DailyForecastFragmentSubcomponentBuilder builder);

    @MobileAppweather.k
    public interface DailyForecastFragmentSubcomponent extends MobileAppweather.android.d<DailyForecastFragment> {
        @MobileAppweather.k.a_2
        public abstract class DailyForecastFragmentSubcomponentBuilder extends MobileAppweather.android.d.a_2<DailyForecastFragment> { }
    }
}

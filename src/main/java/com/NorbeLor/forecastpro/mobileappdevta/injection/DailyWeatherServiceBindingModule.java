package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.service.brief.DailyWeatherService;

/**
 * b names the nested subcomponent below, so rename both together.
 */
@MobileAppweather.h(b = DailyWeatherServiceBindingModule.DailyWeatherServiceSubcomponent.class)
public abstract class DailyWeatherServiceBindingModule {
    private DailyWeatherServiceBindingModule(){}

    /**
     * Services carry aa rather than support.g, with a Service bound. Keep DailyWeatherService as a
     * and as both type arguments.
     */
    @MobileAppweather.a_2
    @MobileAppweather.b.d
    @MobileAppweather.android.aa(a = DailyWeatherService.class)
    abstract MobileAppweather.android.d.b_2<? extends android.app.Service> bindDailyWeatherServiceInjectorFactory(DailyWeatherServiceSubcomponent.DailyWeatherServiceSubcomponentBuilder builder);

    @MobileAppweather.k
    public interface DailyWeatherServiceSubcomponent extends MobileAppweather.android.d<DailyWeatherService> {
        @MobileAppweather.k.a_2
        public abstract class DailyWeatherServiceSubcomponentBuilder extends MobileAppweather.android.d.a_2<DailyWeatherService> { }
    }

}

package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyForecastFragment;

/**
 * DailyForecastFragmentBindingModule binds this same fragment type, so add or remove both
 * together.
 */
@MobileAppweather.h
public abstract class DailyForecastFragmentModule {
    @MobileAppweather.android.j
    abstract DailyForecastFragment contributeDailyForecastFragment();
}

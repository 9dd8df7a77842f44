package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect.CitySearchFragment;

/**
 * CitySearchFragmentBindingModule binds this same fragment type, so add or remove both together.
 */
@MobileAppweather.h
public abstract class CitySearchFragmentModule {
    @MobileAppweather.android.j
    abstract CitySearchFragment contributeCitySearchFragment();
}

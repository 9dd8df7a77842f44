/*
 * Has Dagger generate the CitySearchFragment subcomponent and its map entry, and
 * ActivityBindingModule nests both under CitySearchActivity.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect.CitySearchFragment;

@dagger.Module
public abstract class CitySearchFragmentModule {
    @dagger.android.ContributesAndroidInjector
    abstract CitySearchFragment contributeCitySearchFragment();
}

/*
 * Dagger subcomponent with provision methods for nine screen view models, each resolved from this
 * subcomponent's own bindings plus those of the component it is installed in. The nested builder
 * takes no input, so build just creates an instance. No scope is declared here, so each call
 * constructs a fresh view model unless that class carries its own scope.
 */
package com.NorbeLor.forecastpro.mobileappdevta.di.component;

import dagger.Subcomponent;

import com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect.CitySearchViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyDetailViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyForecastViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WeatherViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.RadarViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.EditLocationViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.SettingViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.style.StyleViewModel;

@Subcomponent
public interface ViewModelComponent {
    HomeViewModel homeViewModel();
    WeatherViewModel weatherViewModel();
    CitySearchViewModel citySearchViewModel();
    SettingViewModel settingViewModel();
    RadarViewModel radarViewModel();
    DailyForecastViewModel dailyForecastViewModel();
    EditLocationViewModel editLocationViewModel();
    DailyDetailViewModel dailyDetailViewModel();
    StyleViewModel styleViewModel();

    @Subcomponent.Builder
    interface Factory {
        ViewModelComponent build();
    }
}

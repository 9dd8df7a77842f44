/*
 * Supplies view models to ViewModelProvider. create compares the requested class with nine known
 * types and returns what the matching ViewModelComponent accessor gives. ViewModelProvider calls
 * create only when its store holds no instance for that key, so an owner keeps the first instance
 * it receives. The factory keeps no cache of its own.
 */
package com.NorbeLor.forecastpro.mobileappdevta.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.NorbeLor.forecastpro.mobileappdevta.di.component.ViewModelComponent;
import com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect.CitySearchViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyDetailViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.daily.DailyForecastViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WeatherViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.radar.RadarViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.EditLocationViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.SettingViewModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.style.StyleViewModel;

/**
 * Builds each view model through its ViewModelComponent accessor, so every call gives a new
 * instance with injected dependencies.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * This is the only state the factory holds, and it is asked once per create call.
     */
    private final ViewModelComponent component;

    public ViewModelFactory(ViewModelComponent component) {
        this.component = component;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        ViewModel viewModel;
        // Classes are compared by identity, so a subclass of a listed view model does not match
        // and ends in the exception.
        if (modelClass == HomeViewModel.class) {
            viewModel = component.homeViewModel();
        } else if (modelClass == WeatherViewModel.class) {
            viewModel = component.weatherViewModel();
        } else if (modelClass == CitySearchViewModel.class) {
            viewModel = component.citySearchViewModel();
        } else if (modelClass == SettingViewModel.class) {
            viewModel = component.settingViewModel();
        } else if (modelClass == RadarViewModel.class) {
            viewModel = component.radarViewModel();
        } else if (modelClass == DailyForecastViewModel.class) {
            viewModel = component.dailyForecastViewModel();
        } else if (modelClass == EditLocationViewModel.class) {
            viewModel = component.editLocationViewModel();
        } else if (modelClass == DailyDetailViewModel.class) {
            viewModel = component.dailyDetailViewModel();
        } else if (modelClass == StyleViewModel.class) {
            viewModel = component.styleViewModel();
        } else {
            // Any class outside the list fails here, with its name in the message.
            throw new IllegalArgumentException("Unknown view model class " + modelClass.getName());
        }
        // The unchecked cast holds because each branch returns the accessor for exactly the class
        // it matched.
        return (T) viewModel;
    }
}

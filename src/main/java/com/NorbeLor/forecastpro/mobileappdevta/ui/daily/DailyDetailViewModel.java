/*
 * Keeps the LiveDataStore given to its injected constructor and passes on that store's location
 * LiveData. It holds no other state and does no loading of its own.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.daily;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.NorbeLor.forecastpro.mobileappdevta.livedata.LiveDataStore;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

public class DailyDetailViewModel extends ViewModel {

    private LiveDataStore repository;

    @Inject
    DailyDetailViewModel(final LiveDataStore repository) {
        this.repository = repository;
    }

    /**
     * Returns whatever LiveData the store returns from locationData.
     */
    LiveData<LocationModel> getLocation() {
        return repository.locationData();
    }


}

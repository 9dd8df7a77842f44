/*
 * Exposes the current location from the injected LiveData store to the radar screen as observable
 * LiveData.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.radar;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.NorbeLor.forecastpro.mobileappdevta.livedata.LiveDataStore;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

public class RadarViewModel extends ViewModel {

    private LiveDataStore locationRepository;

    @Inject
    RadarViewModel(LiveDataStore locationRepository){
        this.locationRepository = locationRepository;
    }

    /**
     * Delegates on each call and returns whatever LiveData the store provides, with no caching
     * here.
     */
    LiveData<LocationModel> getLocation(){
        return locationRepository.locationData();
    }

}

/*
 * Loads a daily forecast in two steps. loadLocation fetches the location by key from
 * ForecastRepository and onLocationLoaded stores it in locationLiveData. loadForecasts then
 * requests daily forecasts using that location's key and posts the Resource to forecastLiveData.
 * Both requests pass through EmptyOnErrorTransformer and ObservableSchedulers before subscribing,
 * and only the two LiveData fields hold results.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.daily;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepository;
import com.NorbeLor.forecastpro.mobileappdevta.rx.ObservableSchedulers;
import com.NorbeLor.forecastpro.mobileappdevta.rx.transformer.EmptyOnErrorTransformer;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

public class DailyForecastViewModel extends ViewModel {

    private ForecastRepository weatherRepository;
    private AppSettings settings;

    private MutableLiveData<Resource<DailyForecastModel>> forecastLiveData = new MutableLiveData<>();
    private MutableLiveData<LocationModel> locationLiveData = new MutableLiveData<>();

    @Inject
    DailyForecastViewModel(final AppSettings settings, final ForecastRepository weatherRepository) {
        this.settings = settings;
        this.weatherRepository = weatherRepository;
    }

    /**
     * Each call starts a new chain, and the forecast request follows only after this location
     * request delivers a value.
     */
    public void loadLocation(String key) {
        weatherRepository.getLocationByKey(key)
                .compose(EmptyOnErrorTransformer.getInstance())
                .compose(ObservableSchedulers.getObservableComputationToMain())
                .subscribe((this::onLocationLoaded));
    }

    /**
     * Stores the location before the forecast request starts, and uses the key of the fetched
     * location rather than the key first passed in.
     */
    private void onLocationLoaded(final LocationModel location) throws Exception {
        locationLiveData.setValue(location);
        loadForecasts(location.getKey());

    }


    private void loadForecasts(String key) {
        weatherRepository.getDailyForecasts(25,key, true, false, false)
                .compose(EmptyOnErrorTransformer.getInstance())
                .compose(ObservableSchedulers.getObservableComputationToMain())
                .subscribe(this::postForecast);
    }

    /**
     * postValue may be called from any thread and delivers on the main thread. If several values
     * are posted before delivery, observers see only the last one.
     */
    private void postForecast(final Resource<DailyForecastModel> resource) throws Exception {
        forecastLiveData.postValue(resource);
    }


    /**
     * Exposed as read-only LiveData, so observers cannot set values themselves.
     */
    LiveData<Resource<DailyForecastModel>> getForecastLiveData() {
        return forecastLiveData;
    }

    LiveData<LocationModel> getLocationLiveData() {
        return locationLiveData;
    }
}

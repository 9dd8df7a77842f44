/*
 * Holds one process-wide set of MutableLiveData channels for current, hourly and daily weather,
 * the detected and selected locations, and the city list. Producers push through the post and set
 * methods. Consumers observe the matching accessor, which returns the same object typed as
 * read-only LiveData. The post methods use postValue, so they may be called from any thread and
 * deliver later on the main thread, while setCityList uses setValue and so must run on the main
 * thread.
 */
package com.NorbeLor.forecastpro.mobileappdevta.livedata;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.util.ObjectsCompat2;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

public class LiveDataStore {

    private static LiveDataStore instance;

    private MutableLiveData<Resource<CurrentConditionModel>> currentConditionLive = new MutableLiveData<>();
    private MutableLiveData<Resource<List<HourlyForecastModel>>> hourlyLive = new MutableLiveData<>();
    private MutableLiveData<Resource<DailyForecastModel>> dailyLive = new MutableLiveData<>();
    private MutableLiveData<LocationModel> locationLive = new MutableLiveData<>();
    private MutableLiveData<LocationModel> selectedLocationLive = new MutableLiveData<>();
    private MutableLiveData<List<CityModel>> cityListLive = new MutableLiveData<>();

    /**
     * The nested holder class is initialised on the first call, so the single instance is created
     * lazily and exactly once, with thread safety coming from JVM class initialisation.
     */
    public static final LiveDataStore getInstance() {
        return LiveDataStore.SingletonHolder.INSTANCE;
    }

    /**
     * 发布新的 当前状态
     */
    public void postCurrentCondition(Resource<CurrentConditionModel> resource) {
        // postValue hands the value to the main thread; if several posts arrive before that
        // happens, observers see only the last one.
        currentConditionLive.postValue(resource);
    }

    /**
     * 发布天气状态
     */
    public void postHourly(Resource<List<HourlyForecastModel>> resource) {
        hourlyLive.postValue(resource);
    }

    public void postDaily(Resource<DailyForecastModel> resource) {
        dailyLive.postValue(resource);
    }

    public void postLocation(LocationModel location) {
        locationLive.postValue(location);
    }

    public void setSelectedLocation(LocationModel location) {
        if (location == null) {
            return;
        }

        // A location whose key matches the current one is skipped, so observers are not
        // re-notified for the same place; getValue sees only values already dispatched, not a post
        // still pending.
        if (selectedLocationLive.getValue() != null && ObjectsCompat2.safeEquals(selectedLocationLive.getValue().getKey(), location.getKey())) {
            return;
        }
        selectedLocationLive.postValue(location);
    }

    public LiveData<Resource<CurrentConditionModel>> currentConditionData() {
        return currentConditionLive;
    }

    public LiveData<Resource<List<HourlyForecastModel>>> hourlyData() {
        return hourlyLive;
    }

    public LiveData<Resource<DailyForecastModel>> dailyData() {
        return dailyLive;
    }

    public LiveData<LocationModel> locationData() {
        return locationLive;
    }

    public LiveData<LocationModel> selectedLocationData() {
        return selectedLocationLive;
    }

    public void setCityList(List<CityModel> cities) {
        if (cities == null) {
            return;
        }

        // Null lists are ignored and a list that safeEquals reports as equal is not set again, so
        // observers fire only on a change.
        if (!ObjectsCompat2.safeEquals(cities, cityListLive.getValue())) {
            cityListLive.setValue(cities);
        }
    }

    public LiveData<List<CityModel>> cityListData(){
        return cityListLive;
    }

    private static class SingletonHolder {
        private static final LiveDataStore INSTANCE = new LiveDataStore();
    }
}

/*
 * Holds the main screen's weather state as LiveData and fills it through Rx pipelines.
 * locateDevice or loadSavedLocation resolves a LocationModel and publishes it to location. The
 * load methods take a location key, fetch from the forecast repository, move results through the
 * scheduler transformer and write them into their LiveData. Current, hourly and daily loads share
 * one CompositeDisposable. Alerts and indices keep their own Disposable so that a new key cancels
 * the previous request. onCleared disposes all of them.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.location.Location;

import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.livedata.LiveDataStore;
import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepository;
import com.NorbeLor.forecastpro.mobileappdevta.repository.LocationRepository;
import com.NorbeLor.forecastpro.mobileappdevta.repository.RemoteConfigHelper;
import com.NorbeLor.forecastpro.mobileappdevta.rx.ObservableSchedulers;
import com.NorbeLor.forecastpro.mobileappdevta.rx.RxBus;
import com.NorbeLor.forecastpro.mobileappdevta.rx.event.SplashStatusEvent;
import com.NorbeLor.forecastpro.mobileappdevta.rx.state.StateHolder;
import com.NorbeLor.forecastpro.mobileappdevta.rx.transformer.EmptyOnErrorTransformer;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.NorbeLor.forecastpro.mobileappdevta.util.ConnectionChecker;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.location.TimeZoneBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class WeatherViewModel extends ViewModel {
    private ForecastRepository weatherRepository;
    private RemoteConfigHelper settings;
    /**
     * Unit and map-zoom LiveData come from this AppSettings instance, while its static methods
     * store and read the last location key.
     */
    private AppSettings resources;
    private LocationRepository locationRepository;

    /**
     * Receives the selected location only from locateDevice, never from searchLocation.
     */
    private final LiveDataStore analytics;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept outside disposables so that loadAlerts and loadIndices can cancel just their own
     * previous subscription.
     */
    private Disposable alertsDisposable;
    private Disposable indicesDisposable;

    private final MutableLiveData<Resource<AlertModel>> alerts = new MutableLiveData<>();
    private final MutableLiveData<LocationModel> location = new MutableLiveData<>();

    private final MutableLiveData<Resource<CurrentConditionModel>> currentConditions = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<HourlyForecastModel>>> hourlyForecast = new MutableLiveData<>();
    private final MutableLiveData<Resource<DailyForecastModel>> dailyForecast = new MutableLiveData<>();
    private final MutableLiveData<Resource<IndicesModel>> indices = new MutableLiveData<>();

    /**
     * Set to true when the current-conditions load completes, with or without data, and when
     * locating fails. Nothing here sets it back to false.
     */
    private final MutableLiveData<Boolean> loadCompleted = new MutableLiveData<>();
    /**
     * A plain field rather than LiveData, updated inside the location doOnNext callbacks. It stays
     * null until a location has been resolved.
     */
    private TimeZoneBean timeZone;

    @Inject
    WeatherViewModel(AppSettings resources, RemoteConfigHelper settings, LiveDataStore repository, ForecastRepository weatherRepository, LocationRepository locationRepository) {
        this.weatherRepository = weatherRepository;
        this.settings = settings;
        this.locationRepository = locationRepository;
        this.analytics = repository;
        this.resources = resources;
    }

    Observable<LocationModel> locateDevice(Context context) {
        // Posted as soon as this method is called, before anything subscribes to the returned
        // Observable.
        RxBus.getInstance().post(new SplashStatusEvent(0));
        // singleOrError fails the stream unless exactly one LocationModel arrives; for example, an
        // empty location source ends in onLocationError. doOnNext and doOnError sit after the
        // scheduler transformer because their LiveData setValue calls must run on the main thread.
        return locationRepository.getCurrentLocation(context)
                .flatMap(this::fetchLocation)
                .compose(ObservableSchedulers.getObservableComputationToMain())
                .singleOrError().toObservable()
                .doOnNext(locationModel -> onLocationLoaded(context, locationModel))
                .doOnError(throwable -> onLocationError(context, throwable));
    }

    private ObservableSource<LocationModel> fetchLocation(Location location) throws Exception {
        return weatherRepository.getLocationByCoordinates((float) location.getLatitude(),
                (float) location.getLongitude(), false, false);
    }

    /**
     * Saves the key so loadSavedLocation can find this place later, then publishes the model and
     * hands it to the data store. A null model changes nothing.
     */
    private void onLocationLoaded(Context context, LocationModel locationModel) throws Exception {
        if (locationModel != null) {
            timeZone = locationModel.getTimeZone();
            AppSettings.saveLastLocal(context, locationModel.getKey());
            location.setValue(locationModel);
            analytics.setSelectedLocation(locationModel);
        }
    }

    private void onLocationError(Context context, Throwable throwable) throws Exception {
        if (!ConnectionChecker.isNetworkAvailable(context)) {
            Analytics.logEvent("无网络定位失败");
        }
        // Marks loading as done so observers stop waiting even though no location was found. The
        // no-network event is logged in addition to the general failure event.
        loadCompleted.setValue(true);
        Analytics.logEvent("定位失败");
    }

    private Observable<Resource<CurrentConditionModel>> fetchCurrentConditions(String key, boolean forceReload, boolean forceUseCache) {
        // 6 秒超时；超时或出错时直接结束，不发出数据
        return weatherRepository.getCurrentConditions(key, true, forceReload, forceUseCache)
                .timeout(6, TimeUnit.SECONDS)
                .onErrorResumeNext(Observable.empty());
    }

    void loadCurrentConditions(String key, boolean forceReload, boolean forceUseCache) {
        // doOnComplete fires on normal completion and also when a timeout or error has been turned
        // into an empty stream. For example, a request that hits the 6-second timeout emits
        // nothing yet still sets loadCompleted to true.
        addDisposable(fetchCurrentConditions(key, forceReload, forceUseCache)
                .compose(ObservableSchedulers.getObservableComputationToMain())
                .compose(EmptyOnErrorTransformer.getInstance())
                .doOnComplete(this::markLoadCompleted)
                .subscribe(currentConditions::setValue));

    }

    private void markLoadCompleted() throws Exception {
        loadCompleted.setValue(true);
    }

    private Observable<Resource<List<HourlyForecastModel>>> fetchHourlyForecast(String key, boolean forceReload, boolean forceUseCache) {
        // Passes 24 along with the key. Unlike current conditions, there is no timeout here.
        return weatherRepository.getHourlyForecasts(24, key, true, forceReload, forceUseCache);
    }


    //加载逐小时预报
    void loadHourlyForecast(String key, boolean forceReload, boolean forceUseCache) {
        // Each call adds a new subscription to disposables and does not cancel earlier ones, so an
        // older call can still write hourlyForecast until it finishes or onCleared runs.
        addDisposable(fetchHourlyForecast(key, forceReload, forceUseCache)
                .compose(EmptyOnErrorTransformer.getInstance())
                .compose(ObservableSchedulers.getObservableComputationToMain())
                .subscribe(hourlyForecast::setValue));
    }

    /**
     * 强制清除前一个位置的警告加载，再加载新位置的警告。
     *
     * @param key 区域键
     */
    void loadAlerts(String key) {
        // The cancel must come before the new subscription, or a slow response for the old key
        // could overwrite alerts after the new one arrives.
        cancelAlerts();
        alertsDisposable = weatherRepository.getAlerts(key)
                .compose(EmptyOnErrorTransformer.getInstance())
                .compose(ObservableSchedulers.getObservableComputationToMain())
                .subscribe(alerts::setValue);
    }

    /**
     * 取消前一个位置的指数加载，再加载新位置的生活指数。
     *
     * @param key 区域键
     */
    void loadIndices(String key) {
        cancelIndices();
        // Passes 29 with the key and stores the new subscription after the old one has been
        // cancelled above.
        indicesDisposable = weatherRepository.getIndices(key, 29)
                .compose(EmptyOnErrorTransformer.getInstance())
                .compose(ObservableSchedulers.getObservableComputationToMain())
                .subscribe(indices::setValue);
    }

    /**
     * 取消警报加载事件。
     */
    private void cancelAlerts() {
        if (alertsDisposable != null && !alertsDisposable.isDisposed()) {
            alertsDisposable.dispose();
        }
    }

    /**
     * 取消指数加载事件。
     */
    private void cancelIndices() {
        if (indicesDisposable != null && !indicesDisposable.isDisposed()) {
            indicesDisposable.dispose();
        }
    }

    public LiveData<Resource<AlertModel>> getAlerts() {
        return alerts;
    }

    private Observable<Resource<DailyForecastModel>> fetchDailyForecast(String key, boolean forceReload, boolean forceUseCache) {
        return weatherRepository.getDailyForecasts(10, key, true, forceReload, forceUseCache);
    }

    /**
     * Passes 10 through fetchDailyForecast and handles its subscription the same way as the hourly
     * load.
     */
    void loadDailyForecast(String key, boolean forceReload, boolean forceUseCache) {
        addDisposable(fetchDailyForecast(key, forceReload, forceUseCache)
                .compose(EmptyOnErrorTransformer.getInstance())
                .compose(ObservableSchedulers.getObservableComputationToMain())
                .subscribe(dailyForecast::setValue));
    }

    Observable<LocationModel> searchLocation(String key) {
        // A null key yields an empty Observable, for example when AppSettings.getLastLocal returns
        // null.
        if (key != null) {
            return weatherRepository.getLocationByKey(key)
                    .compose(EmptyOnErrorTransformer.getInstance())
                    .compose(ObservableSchedulers.getObservableComputationToMain())
                    .doOnNext(this::applyLocation);
        } else {
            return Observable.empty();
        }
    }

    /**
     * Unlike onLocationLoaded, this neither saves the key nor updates the data store.
     */
    private void applyLocation(LocationModel locationModel) throws Exception {
        if (locationModel != null) {
            this.timeZone = locationModel.getTimeZone();
            location.setValue(locationModel);
        }
    }

    Observable<LocationModel> loadSavedLocation(Context context) {
        return searchLocation(AppSettings.getLastLocal(context));
    }

    public LiveData<Resource<CurrentConditionModel>> getCurrentConditions() {
        return currentConditions;
    }

    public LiveData<Resource<List<HourlyForecastModel>>> getHourlyForecast() {
        return hourlyForecast;
    }

    public LiveData<Resource<DailyForecastModel>> getDailyForecast() {
        return dailyForecast;
    }

    public LiveData<Boolean> getLoadCompleted() {
        return loadCompleted;
    }

    public LiveData<Integer> getTemperatureUnit() {
        return resources.getTempUnitLiveData();
    }

    public LiveData<Integer> getWindUnit() {
        return resources.getWindUnitLiveData();
    }

    public LiveData<Integer> getPressureUnit() {
        return resources.getPressureUnitLiveData();
    }

    public LiveData<Integer> getDistanceUnit() {
        return resources.getVisibilityUnitLiveData();
    }

    public LiveData<LocationModel> getLocation() {
        return location;
    }

    public LiveData<Resource<IndicesModel>> getIndices() {
        return indices;
    }

    public TimeZoneBean getTimeZone() {
        return timeZone;
    }


    LiveData<Integer> getMapZoom() {
        // Exposes the settings' getVipLiveData under this name; the adapter passes it to both ad
        // holders.
        return resources.getVipLiveData();
    }

    private void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void requestRefresh() {
        // Only posts a StateHolder(0) event on the bus; this view model reloads nothing itself.
        RxBus.getInstance().post(new StateHolder(0));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the composite stops the current, hourly and daily loads. The alert and indices
        // subscriptions live outside it and need their own cancel calls.
        disposables.dispose();
        cancelAlerts();
        cancelIndices();
    }
}

/*
 * Backs the settings screen by exposing AppSettings values as LiveData and writing the user's
 * choices back. Each unit setter stores its value and then calls workScheduler.refreshFromStore.
 * Each toggle flips a flag, rereads it from AppSettings, and starts or stops the matching
 * notification or schedule. loadCities gets the device position from LocationRepository, turns it
 * into a LocationModel with ForecastRepository, and saves it to AppSettings and LiveDataStore. Its
 * subscription lives in a CompositeDisposable that onCleared disposes.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.setting;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.location.Location;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.state.StateKind;
import com.NorbeLor.forecastpro.mobileappdevta.livedata.LiveDataStore;
import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepository;
import com.NorbeLor.forecastpro.mobileappdevta.repository.LocationRepository;
import com.NorbeLor.forecastpro.mobileappdevta.rx.ObservableSchedulers;
import com.NorbeLor.forecastpro.mobileappdevta.rx.transformer.EmptyOnErrorTransformer;
import com.NorbeLor.forecastpro.mobileappdevta.service.NotificationService;
import com.NorbeLor.forecastpro.mobileappdevta.service.brief.BriefScheduler;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.settings.PressureUnit;
import com.NorbeLor.forecastpro.mobileappdevta.settings.TempUnit;
import com.NorbeLor.forecastpro.mobileappdevta.settings.VisibilityUnit;
import com.NorbeLor.forecastpro.mobileappdevta.settings.WindUnit;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.NorbeLor.forecastpro.mobileappdevta.work.WorkScheduler;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class SettingViewModel extends AndroidViewModel {

    private AppSettings settings;

    private LiveDataStore liveDataStore;

    private ForecastRepository forecastRepository;

    private LocationRepository locationRepository;

    private WorkScheduler workScheduler;

    /**
     * Holds every subscription that loadCities starts, and is disposed once in onCleared. After
     * that, RxJava's CompositeDisposable disposes anything added to it immediately.
     */
    private CompositeDisposable disposables = new CompositeDisposable();


    @Inject
    SettingViewModel(App context, AppSettings settings,
                     LiveDataStore liveDataStore,
                     ForecastRepository forecastRepository,
                     LocationRepository locationRepository,
                     WorkScheduler workScheduler) {
        super(context);
        this.settings = settings;
        this.locationRepository = locationRepository;
        this.forecastRepository = forecastRepository;
        this.liveDataStore = liveDataStore;
        this.workScheduler = workScheduler;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    /**
     * The setting is written before refreshFromStore is called with the application context, and
     * every unit setter below follows the same two steps.
     */
    void setTemperatureUnit(@TempUnit int unit) {
        settings.setTempUnit(unit);
        workScheduler.refreshFromStore(getApplication());
    }

    void setWindUnit(@WindUnit int unit) {
        settings.setWindUnit(unit);
        workScheduler.refreshFromStore(getApplication());
    }

    void setPressureUnit(@PressureUnit int unit) {
        settings.setPressureUnit(unit);
        workScheduler.refreshFromStore(getApplication());
    }

    /**
     * Stores the given value with settings.setVisibilityUnit.
     */
    void setPrecipitationUnit(@VisibilityUnit int unit) {
        settings.setVisibilityUnit(unit);
        workScheduler.refreshFromStore(getApplication());
    }

    void toggleAlerts() {
        settings.toggleNotification();
        // The state is reread after toggling, so the branch follows the stored result rather than
        // an assumed flip.
        if (AppSettings.isNotificationOn(getApplication())) {
            Analytics.logEvent("打开通知栏");
            // Uses the WorkScheduler singleton rather than the injected workScheduler field.
            WorkScheduler.getInstance().scheduleRemoteUpdate();
            NotificationService.startIfEnabled(getApplication());
        } else {
            Analytics.logEvent("关闭通知栏");
            NotificationService.sendCloseNotification(getApplication());
        }
    }

    void toggleBriefNotifications() {
        settings.toggleDailyWeather();
        if (AppSettings.isDailyWeatherOn(getApplication())) {
            BriefScheduler.schedule(getApplication());
        } else {
            BriefScheduler.cancel(getApplication());
        }
    }

    void toggleLocationNotifications() {
        settings.toggleLocker();
        // Only switching on has an effect here; switching off just stores the flag.
        if (AppSettings.isLockerOn(getApplication())) {
            NotificationService.startIfEnabled(getApplication());
        }
    }

    LiveData<Integer> getTemperatureUnit() {
        return settings.getTempUnitLiveData();
    }

    LiveData<Integer> getWindUnit() {
        return settings.getWindUnitLiveData();
    }

    LiveData<Integer> getPressureUnit() {
        return settings.getPressureUnitLiveData();
    }

    LiveData<Integer> getPrecipitationUnit() {
        return settings.getVisibilityUnitLiveData();
    }

    /**
     * @return is alerts enabled in settings.
     */
    LiveData<Boolean> getAlertsEnabled() {
        return settings.getNotificationLiveData();
    }

    /**
     * @return is daily weather notifications enabled in settings.
     */
    LiveData<Boolean> getBriefEnabled() {
        return settings.getDailyWeatherLiveData();
    }

    /**
     * Returns the vip LiveData from settings, the counterpart of setLocationMode, which calls
     * setVipType.
     */
    LiveData<Integer> getDisplayMode() {
        return settings.getVipLiveData();
    }

    LiveData<Boolean> getLocationNotifyEnabled() {
        return settings.getLockerLiveData();
    }

    /**
     * SettingFragment treats this value as the selected city key, where null means the device
     * location is followed.
     */
    LiveData<String> getLocationName() {
        return settings.getLocationLiveData();
    }

    LiveData<List<CityModel>> getCityList() {
        return liveDataStore.cityListData();
    }

    void setLocationMode(@StateKind int kind) {
        settings.setVipType(kind);
    }

    void saveCityKey(String key) {
        settings.setPagerPosition(key);
    }

    /**
     * The chain takes the current Location, looks up a LocationModel for each emitted location via
     * flatMap, applies the ObservableSchedulers and EmptyOnErrorTransformer transforms, and then
     * runs saveLocation for each result. subscribe() gets no callbacks, so doOnNext does all the
     * work, and the lambda keeps the given Context until the stream ends or is disposed.
     */
    void loadCities(Context context) {
        addDisposable(
                locationRepository.getCurrentLocation(context)
                        .flatMap(this::fetchLocationKey)
                        .compose(ObservableSchedulers.getObservableComputationToMain())
                        .compose(EmptyOnErrorTransformer.getInstance())
                        .doOnNext(locationModel -> saveLocation(context, locationModel))
                        .subscribe()
        );
    }

    private ObservableSource<LocationModel> fetchLocationKey(Location location) throws Exception {
        // Latitude and longitude are narrowed from double to float, which keeps about seven
        // significant digits; for example, 51.5072178 becomes about 51.50722.
        return forecastRepository.getLocationByCoordinates(
                (float) location.getLatitude(),
                (float) location.getLongitude(),
                false,
                false);
    }

    private void saveLocation(Context context, LocationModel locationModel) throws Exception {
        // A null model is skipped. Otherwise its key is saved to AppSettings as the last local
        // location and the model is published through LiveDataStore, which the fragment observes
        // via getSelectedLocation.
        if (locationModel != null) {
            AppSettings.saveLastLocal(context, locationModel.getKey());
            liveDataStore.setSelectedLocation(locationModel);
        }
    }

    public LiveData<LocationModel> getSelectedLocation() {
        return liveDataStore.selectedLocationData();
    }

    private void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void selectCity(String key) {
        // Writes the key to the location setting and then asks the injected scheduler for a remote
        // update. Unlike the unit setters, it does not call refreshFromStore.
        settings.setLocation(key);
        workScheduler.scheduleRemoteUpdate();
    }

}

/*
 * Backs the edit-location screen. loadCurrentLocation chains the device location into a coordinate
 * lookup, applies the scheduler and error transformers, and saves each result as the last local
 * key and as the store's selected location. The fragment reads the location and city list from the
 * store and the selected key from settings, all as LiveData. Removing a city goes through the
 * repository. Changing the chosen key writes settings and schedules a remote update. Subscriptions
 * collected in disposables are disposed in onCleared.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.setting;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.location.Location;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.livedata.LiveDataStore;
import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepository;
import com.NorbeLor.forecastpro.mobileappdevta.repository.LocationRepository;
import com.NorbeLor.forecastpro.mobileappdevta.rx.ObservableSchedulers;
import com.NorbeLor.forecastpro.mobileappdevta.rx.transformer.EmptyOnErrorTransformer;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.work.WorkScheduler;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class EditLocationViewModel extends AndroidViewModel {

    private AppSettings settings;
    private ForecastRepository geoRepository;
    private LocationRepository locationRepository;
    private LiveDataStore locationStore;
    private WorkScheduler scheduler;

    /**
     * Holds the location subscription so onCleared can dispose it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Inject
     EditLocationViewModel(App application, AppSettings settings,
                          LiveDataStore locationStore,
                          ForecastRepository geoRepository,
                          LocationRepository locationRepository,
                          WorkScheduler scheduler) {
        super(application);
        this.locationRepository = locationRepository;
        this.geoRepository = geoRepository;
        this.locationStore = locationStore;
        this.settings = settings;
        this.scheduler = scheduler;
    }

    void loadCurrentLocation(Context context) {
        // Saving runs in doOnNext downstream of both transformers, so it sees only values that
        // passed the error transformer; the subscription is kept for onCleared.
        addDisposable(
                locationRepository.getCurrentLocation(context)
                .flatMap(this::fetchCitiesNearby)
                .compose(ObservableSchedulers.getObservableComputationToMain())
                .compose(EmptyOnErrorTransformer.getInstance())
                .doOnNext(locationModel -> saveLocation(context,locationModel))
                .subscribe()
        );
    }

    private ObservableSource<LocationModel> fetchCitiesNearby(Location location) throws Exception {
        // Latitude and longitude are narrowed from double to float before the lookup.
        return geoRepository.getLocationByCoordinates((float) location.getLatitude(), (float) location.getLongitude(),false,false);
    }

    private void saveLocation(Context context, LocationModel model) throws Exception {
        // A null result is skipped, leaving both the last local key and the store untouched.
        if(model == null)
            return;
        AppSettings.saveLastLocal(context, model.getKey());
        locationStore.setSelectedLocation(model);
    }

    private void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    LiveData<LocationModel> getLocationLiveData() {
        return locationStore.selectedLocationData();
    }

    LiveData<List<CityModel>> getCitiesLiveData() {
        return locationStore.cityListData();
    }

    public void selectCity(CityModel cityModel) {
        locationRepository.saveCityAsync(cityModel);
    }

    void removeCity(CityModel cityModel) {
        // A null city or key is ignored; the key check also keeps the equals call below from
        // running on null.
        if (cityModel == null || cityModel.getKey() == null)
            return;

        // If the removed city is the selected one, the selection is cleared back to the current
        // location and a remote update is scheduled before the city is deleted.
        if (cityModel.getKey().equals(settings.getLocation())) {
            settings.setLocation(null);

            scheduler.scheduleRemoteUpdate();
        }
        locationRepository.removeCityAsync(cityModel);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    public void saveSelectedKey(String selectedKey) {
        // Takes either a city key or null (current location); either change schedules a remote
        // update.
        settings.setLocation(selectedKey);

        scheduler.scheduleRemoteUpdate();
    }

    LiveData<String> getSelectedKeyLiveData() {
        return settings.getLocationLiveData();
    }
}

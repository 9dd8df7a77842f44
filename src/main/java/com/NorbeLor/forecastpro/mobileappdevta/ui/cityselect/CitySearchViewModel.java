package com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.m;
import android.arch.lifecycle.t;

import com.NorbeLor.forecastpro.mobileappdevta.model.CitySearchSuggestion;
import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepository;
import com.NorbeLor.forecastpro.mobileappdevta.repository.LocationRepository;
import com.NorbeLor.forecastpro.mobileappdevta.rx.ObservableSchedulers;
import com.NorbeLor.forecastpro.mobileappdevta.rx.mapper.CitySearchSuggestionMapper;
import com.NorbeLor.forecastpro.mobileappdevta.rx.transformer.EmptyOnErrorTransformer;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.a.ab;
import io.a.ag;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves two streams: debounced suggestions for typed queries, and the top-city list as LiveData.
 */
public class CitySearchViewModel extends t {

  private io.a.n.e<String> queryRelay;

  private m<Resource<List<LocationModel>>> resultsData = new m<>();

  private io.a.c.b_2 disposables = new io.a.c.b_2();

  /**
   * Note the types: cityRepository is a LocationRepository, and locationRepository is a
   * ForecastRepository.
   */
  private LocationRepository cityRepository;

  private ForecastRepository locationRepository;

  private AppSettings preferences;

  @javax.a.a_2
  CitySearchViewModel(AppSettings preferences,
                      ForecastRepository locationRepository,
                      LocationRepository cityRepository) {

    this.cityRepository = cityRepository;
    this.locationRepository = locationRepository;
    queryRelay = io.a.n.e.a();
    this.preferences = preferences;
  }

  /**
   * Null, empty and whitespace-only queries are dropped. Other queries are forwarded untrimmed.
   */
  public void submitQuery(String query) {
    if (query != null && !query.trim().equals("")) {
      queryRelay.onNext(query);
    }
  }

  private void addDisposable(io.a.c.c_2 disposable) {
    disposables.a(disposable);
  }

  /**
   * Each call builds a new chain over the same relay. With a 200 ms debounce, typing "lon" and
   * then "lond" within 200 ms searches only "lond". flatMap does not cancel earlier searches, so
   * their results can arrive after later ones.
   */
  ab<List<CitySearchSuggestion>> getSuggestions() {
    // Debounce to prevent too many requests

    return queryRelay
        .debounce(200, TimeUnit.MILLISECONDS)
        .distinctUntilChanged()
        .flatMap(this::searchCities)
        .map(new CitySearchSuggestionMapper())
        .compose(ObservableSchedulers.getObservableMainOnly());
  }

  private ag searchCities(String query) throws Exception {
    return cityRepository.searchCities(query)
        .compose(EmptyOnErrorTransformer.getInstance());
  }

  LiveData<Resource<List<LocationModel>>> getResults() {
    return resultsData;
  }

  /**
   * Requests 50 top cities. The subscription is held in disposables and disposed in onCleared.
   */
  void loadCities() {
    addDisposable(locationRepository.getTopCities(50)
        .compose(EmptyOnErrorTransformer.getInstance())
        .compose(ObservableSchedulers.getObservableComputationToMain())
        .subscribe(this::postResults));
  }

  /**
   * setValue is legal only on the main thread; results reach here after
   * getObservableComputationToMain.
   */
  private void postResults(Resource<List<LocationModel>> listResource) throws Exception {
    resultsData.setValue(listResource);
  }

  void saveCity(CityModel cityModel) {
    cityRepository.saveCityAsync(cityModel);
  }

  /**
   * The selected city is recorded as its key through setPagerPosition.
   */
  void setSelectedKey(String key) {
    preferences.setPagerPosition(key);
  }

  @Override protected void onCleared() {
    super.onCleared();
    disposables.dispose();
  }
}

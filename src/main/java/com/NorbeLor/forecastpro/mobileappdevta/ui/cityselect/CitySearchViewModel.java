/*
 * Backs the city search screen with two streams. Typed queries go into a PublishSubject and come
 * out of getSuggestions, which debounces them, drops repeats, searches the LocationRepository and
 * maps the results to suggestions on the main thread. loadCities calls getTopCities(50) on the
 * ForecastRepository and posts the resource into LiveData. Saving a city and recording the
 * selected key go straight to the LocationRepository and AppSettings.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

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

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CitySearchViewModel extends ViewModel {

  /**
   * A PublishSubject delivers only queries submitted after a subscriber attaches, so
   * getSuggestions must be subscribed before the first query arrives.
   */
  private io.reactivex.subjects.PublishSubject<String> queryRelay;

  private MutableLiveData<Resource<List<LocationModel>>> resultsData = new MutableLiveData<>();

  private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  private LocationRepository cityRepository;

  private ForecastRepository locationRepository;

  private AppSettings preferences;

  @javax.inject.Inject
  CitySearchViewModel(AppSettings preferences,
                      ForecastRepository locationRepository,
                      LocationRepository cityRepository) {

    this.cityRepository = cityRepository;
    this.locationRepository = locationRepository;
    queryRelay = io.reactivex.subjects.PublishSubject.create();
    this.preferences = preferences;
  }

  public void submitQuery(String query) {
    // Null and whitespace-only queries are dropped, and the untrimmed text is what gets searched.
    if (query != null && !query.trim().equals("")) {
      queryRelay.onNext(query);
    }
  }

  private void addDisposable(io.reactivex.disposables.Disposable disposable) {
    disposables.add(disposable);
  }

  /**
   * Each call builds a new chain over the same subject, so each subscriber runs its own searches.
   * A query is searched only once no newer one arrives within 200 ms, and distinctUntilChanged
   * skips one equal to the previous query; for example, typing "par" then "pari" quickly searches
   * only "pari".
   */
  Observable<List<CitySearchSuggestion>> getSuggestions() {
    // Debounce to prevent too many requests

    return queryRelay
        .debounce(200, TimeUnit.MILLISECONDS)
        .distinctUntilChanged()
        .flatMap(this::searchCities)
        .map(new CitySearchSuggestionMapper())
        .compose(ObservableSchedulers.getObservableMainOnly());
  }

  private ObservableSource<List<CityModel>> searchCities(String query) throws Exception {
    return cityRepository.searchCities(query)
        .compose(EmptyOnErrorTransformer.getInstance());
  }

  LiveData<Resource<List<LocationModel>>> getResults() {
    return resultsData;
  }

  void loadCities() {
    // Keeping the subscription in disposables lets onCleared cancel a load that has not finished.
    addDisposable(locationRepository.getTopCities(50)
        .compose(EmptyOnErrorTransformer.getInstance())
        .compose(ObservableSchedulers.getObservableComputationToMain())
        .subscribe(this::postResults));
  }

  private void postResults(Resource<List<LocationModel>> listResource) throws Exception {
    resultsData.setValue(listResource);
  }

  void saveCity(CityModel cityModel) {
    cityRepository.saveCityAsync(cityModel);
  }

  void setSelectedKey(String key) {
    preferences.setPagerPosition(key);
  }

  @Override protected void onCleared() {
    super.onCleared();
    // Once disposed, the composite also disposes any disposable added afterwards.
    disposables.dispose();
  }
}

/*
 * Handles device location, city search and the saved-city list. Location and search go through
 * AccuWeatherApi, the latter with an English fallback. Saved cities are read from WeatherDao as
 * observables, and inserts and deletes run off the calling thread on the RxJava io scheduler.
 */
package com.NorbeLor.forecastpro.mobileappdevta.repository;

import android.content.Context;
import android.location.Location;

import com.NorbeLor.forecastpro.mobileappdevta.db.WeatherDao;
import com.NorbeLor.forecastpro.mobileappdevta.location.LocationLocator;
import com.NorbeLor.forecastpro.mobileappdevta.rx.predicate.NonEmptyPredicate;
import com.NorbeLor.forecastpro.mobileappdevta.util.ObjectsCompat2;
import com.wm.weather.accuapi.AccuWeatherApi;
import com.wm.weather.accuapi.location.CityModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationRepository {

    private WeatherDao database;
    private AccuWeatherApi api;

    @Inject
    public LocationRepository(WeatherDao database, AccuWeatherApi api) {
        this.api = api;
        this.database = database;
    }

    public Observable<Location> getCurrentLocation(Context context) {
        if (context == null) {
            // A null context gives an empty stream instead of an error.
            return Observable.empty();
        }
        // Passes the application context, not the one received, so the locator does not keep a
        // reference to it.
        return LocationLocator.locate(context.getApplicationContext(), api);
    }

    public Observable<List<CityModel>> searchCities(String query) {
        // Null or blank queries complete at once without calling the API.
        if (query == null || query.trim().equals("")) {
            return Observable.empty();
        }
        final String lang = Locale.getDefault().getLanguage();
        if (ObjectsCompat2.safeEquals(lang, Locale.ENGLISH.getLanguage())) {
            // English searches go straight through with no retry or fallback.
            return api.searchCities(query, lang);
        }
        // Other languages are retried once and have errors swallowed. An empty result then falls
        // back to the same query in English, whose own errors do reach the subscriber.
        return api.searchCities(query, lang)
                .retry(1)
                .onErrorResumeNext(Observable.empty())
                .filter(NonEmptyPredicate.getInstance())
                .switchIfEmpty(api.searchCities(query, Locale.ENGLISH.getLanguage()));
    }

    private void insertCity(CityModel cityModel) {
        database.insertCities(cityModel);
    }

    /**
     * Returns before the insert runs; the write happens later on an io thread and its outcome is
     * not reported back.
     */
    public void saveCityAsync(CityModel cityModel) {
        io.reactivex.schedulers.Schedulers.io().scheduleDirect(() -> {
            insertCity(cityModel);
        });
    }

    private void deleteCity(CityModel cityModel) {
        database.deleteCities(cityModel);
    }

    /**
     * Returns before the delete runs, like saveCityAsync.
     */
    public void removeCityAsync(CityModel cityModel) {
        io.reactivex.schedulers.Schedulers.io().scheduleDirect(() -> {
            deleteCity(cityModel);
        });
    }

    public Observable<List<CityModel>> getSavedCities() {
        return database.observeCities();
    }

    public Observable<CityModel> getSavedCity(String key) {
        return database.findCity(key);
    }

}

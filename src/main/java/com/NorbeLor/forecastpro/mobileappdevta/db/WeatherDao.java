/*
 * Room data access object over five cached weather tables: cities, locations, current conditions,
 * hourly forecasts and daily forecasts. Every insert uses REPLACE, so writing a row with an
 * existing primary key overwrites the cached copy. The abstract queries return Room Flowables. The
 * find methods turn each one into a one-shot Observable: they take the first emitted list, or an
 * empty list if none arrives, filter it with NonEmptyPredicate, and for single-row lookups keep
 * element 0. observeCities instead passes through every emission.
 */
package com.NorbeLor.forecastpro.mobileappdevta.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.NorbeLor.forecastpro.mobileappdevta.rx.predicate.NonEmptyPredicate;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class WeatherDao {
    /**
     * Same rows as queryAllCities, exposed as Observable for callers.
     */
    public Observable<List<CityModel>> observeCities() {
        // Unlike the find methods, this does not take only the first list, so the Observable keeps
        // emitting whenever Room reports a change to the Citys table.
        return queryAllCities().toObservable();
    }

    @Query("SELECT * FROM Citys")
    public abstract Flowable<List<CityModel>> queryAllCities();
    /**
     * Returns a list even though a single city is expected; findCity reduces it to one element.
     */
    @Query("SELECT * FROM Citys WHERE locationKey = :key ")
    public abstract Flowable<List<CityModel>> queryCitiesByKey(String key);
    @Delete
    public abstract void deleteCities(List<CityModel> cityModels);
    @Delete
    public abstract void deleteCities(CityModel... cityModels);
    /**
     * REPLACE means a city with the same key as a stored one replaces it instead of causing a
     * constraint failure.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertCities(List<CityModel> cityModel);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertCities(CityModel... cityModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertLocations(LocationModel... locationModels);
    @Query("SELECT * FROM locations")
    public abstract Flowable<List<LocationModel>> queryAllLocations();
    @Query("SELECT * FROM locations WHERE locationKey = :key")
    protected abstract Flowable<List<LocationModel>> queryLocationsByKey(String key);

    /**
     * first takes the current matching rows once, so later table changes are not seen; the default
     * empty list is used only if the Flowable completes without emitting.
     */
    public Observable<CityModel> findCity(String key) {
        return queryCitiesByKey(key)
                .first(new ArrayList<>())
                .toObservable()
                .filter(NonEmptyPredicate.getInstance())
                .map(locations -> locations.get(0));
    }
    /**
     * Same one-shot pattern as findCity, applied to the locations table.
     */
    public Observable<LocationModel> findLocation(String key) {
        return queryLocationsByKey(key)
                .first(new ArrayList<>())
                .toObservable()
                .filter(NonEmptyPredicate.getInstance())
                .map(models -> models.get(0));
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertCurrentConditions(CurrentConditionModel... currentConditionModels);
    /**
     * A row matches only when the key, the details flag and the language all agree, so cached
     * detailed and non-detailed results for one location are kept apart.
     */
    @Query("SELECT * FROM CCTable WHERE locationKey = :key AND details = :details AND language = :lang")
    protected abstract Flowable<List<CurrentConditionModel>> queryCurrentConditions(String key, boolean details, String lang);
    /**
     * The arguments are reordered to match the query's order of key, details and lang.
     */
    public Observable<CurrentConditionModel> findCurrentCondition(String key, String lang, boolean details) {
        return queryCurrentConditions(key, details, lang)
                .first(new ArrayList<>())
                .toObservable()
                .filter(NonEmptyPredicate.getInstance())
                .map(list -> list.get(0));
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHourlyForecasts(List<HourlyForecastModel> hourlyForecasts);
    /**
     * ORDER BY position returns the hourly entries of one group in their stored order; groupNum
     * selects which group is read.
     */
    @Query("SELECT * FROM HourlyTable WHERE locationKey = :key AND groupNum = :num AND language = :lang ORDER BY position")
    protected abstract Flowable<List<HourlyForecastModel>> queryHourlyForecasts(String key, int num, String lang);
    /**
     * Returns the whole ordered list rather than element 0, after the same non-empty filter.
     */
    public Observable<List<HourlyForecastModel>> findHourlyForecasts(String key, int num, String lang) {
        return queryHourlyForecasts(key, num, lang)
                .first(new ArrayList<>())
                .toObservable()
                .filter(NonEmptyPredicate.getInstance());
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertDailyForecasts(DailyForecastModel... dailyForecastModel);
    /**
     * Rows are keyed by location, details flag, num and language together; all four must match the
     * values used when the rows were inserted.
     */
    @Query("SELECT * FROM DailyTable WHERE locationKey = :key AND details = :details AND num = :num AND language = :lang")
    protected abstract Flowable<List<DailyForecastModel>> queryDailyForecasts(String key, boolean details, int num, String lang);
    /**
     * Single-row lookup following the same first, filter and get(0) steps as the other find
     * methods.
     */
    public Observable<DailyForecastModel> findDailyForecast(String key, boolean details, int num, String lang) {
        return queryDailyForecasts(key, details, num, lang)
                .first(new ArrayList<>())
                .toObservable()
                .filter(NonEmptyPredicate.getInstance())
                .map(list -> list.get(0));
    }
}

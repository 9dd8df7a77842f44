package com.NorbeLor.forecastpro.mobileappdevta.db;

import android.arch.b.b.b_2;
import android.arch.b.b.e;
import android.arch.b.b.n;
import android.arch.b.b.r;

import com.NorbeLor.forecastpro.mobileappdevta.rx.functions.NonEmptyPredicate;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.a.ab;
import io.a.l_2;

import java.util.ArrayList;
import java.util.List;

@b_2
public abstract class WeatherDao {
    /**
     * Same rows as queryAllCities, exposed as ab for callers.
     */
    public ab<List<CityModel>> observeCities() {
        return queryAllCities().Q();
    }

    @r(a = "SELECT * FROM Citys")
    public abstract l_2<List<CityModel>> queryAllCities();
    @r(a = "SELECT * FROM Citys WHERE locationKey = :key ")
    public abstract l_2<List<CityModel>> queryCitiesByKey(String key);
    @e
    public abstract void deleteCities(List<CityModel> cityModels);
    @e
    public abstract void deleteCities(CityModel... cityModels);
    @n(a = 1)
    public abstract void insertCities(List<CityModel> cityModel);
    @n(a = 1)
    public abstract void insertCities(CityModel... cityModels);

    @n(a = 1)
    public abstract void insertLocations(LocationModel... locationModels);
    @r(a = "SELECT * FROM locations")
    public abstract l_2<List<LocationModel>> queryAllLocations();
    @r(a = "SELECT * FROM locations WHERE locationKey = :key")
    protected abstract l_2<List<LocationModel>> queryLocationsByKey(String key);

    /**
     * An empty result emits nothing rather than failing; with several matches only the first row
     * is used.
     */
    public ab<CityModel> findCity(String key) {
        return queryCitiesByKey(key)
                .h(new ArrayList<>())
                .n()
                .filter(NonEmptyPredicate.getInstance())
                .map(locations -> locations.get(0));
    }
    public ab<LocationModel> findLocation(String key) {
        return queryLocationsByKey(key)
                .h(new ArrayList<>())
                .n()
                .filter(NonEmptyPredicate.getInstance())
                .map(models -> models.get(0));
    }

    @n(a = 1)
    public abstract void insertCurrentConditions(CurrentConditionModel... currentConditionModels);
    /**
     * Callers must pass the same key, details and lang values that were stored, or nothing
     * matches.
     */
    @r(a = "SELECT * FROM CCTable WHERE locationKey = :key AND details = :details AND language = :lang")
    protected abstract l_2<List<CurrentConditionModel>> queryCurrentConditions(String key, String details, boolean lang);
    public ab<CurrentConditionModel> findCurrentCondition(String key, String details, boolean lang) {
        return queryCurrentConditions(key, details, lang)
                .h(new ArrayList<>())
                .n()
                .filter(NonEmptyPredicate.getInstance())
                .map(list -> list.get(0));
    }

    @n(a = 1)
    public abstract void insertHourlyForecasts(List<HourlyForecastModel> hourlyForecasts);
    @r(a = "SELECT * FROM HourlyTable WHERE locationKey = :key AND groupNum = :num AND language = :lang ORDER BY position")
    protected abstract l_2<List<HourlyForecastModel>> queryHourlyForecasts(String key, int num, String lang);
    /**
     * Unlike the single-row lookups, this returns the whole list, ordered by position; an empty
     * list emits nothing.
     */
    public ab<List<HourlyForecastModel>> findHourlyForecasts(String key, int num, String lang) {
        return queryHourlyForecasts(key, num, lang)
                .h(new ArrayList<>())
                .n()
                .filter(NonEmptyPredicate.getInstance());
    }

    @n(a = 1)
    public abstract void insertDailyForecasts(DailyForecastModel... dailyForecastModel);
    /**
     * All four columns must match the stored row; only the first match is returned.
     */
    @r(a = "SELECT * FROM DailyTable WHERE locationKey = :key AND details = :details AND num = :num AND language = :lang")
    protected abstract l_2<List<DailyForecastModel>> queryDailyForecasts(String key, boolean details, int num, String lang);
    public ab<DailyForecastModel> findDailyForecast(String key, boolean details, int num, String lang) {
        return queryDailyForecasts(key, details, num, lang)
                .h(new ArrayList<>())
                .n()
                .filter(NonEmptyPredicate.getInstance())
                .map(list -> list.get(0));
    }
}

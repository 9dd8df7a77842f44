/*
 * Serves weather data in the device's current language by combining AccuWeatherApi calls with the
 * WeatherDao cache. Location, current-condition, hourly and daily reads each choose one of three
 * paths: a cache-only read, a direct network fetch, or a NetworkBoundResource that checks the
 * cached copy first. The fetch helpers stamp each result with its location key, language and
 * request options and insert it as it passes, so later cache lookups by those same values can find
 * it. Alerts, indices and top cities go only to the network and turn an empty reply into
 * Resource.error; top cities are also kept in shared preferences.
 */
package com.NorbeLor.forecastpro.mobileappdevta.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.NorbeLor.forecastpro.mobileappdevta.db.WeatherDao;
import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.rx.predicate.NonEmptyPredicate;
import com.NorbeLor.forecastpro.mobileappdevta.settings.CacheDurations;
import com.NorbeLor.forecastpro.mobileappdevta.util.ObjectsCompat2;
import com.NorbeLor.forecastpro.mobileappdevta.util.SharedPrefsUtils;
import com.wm.weather.accuapi.AccuWeatherApi;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.indices.IndexOption;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ForecastRepository {

    /**
     * Written by every fetch helper and read by the cache-only and NetworkBoundResource paths.
     */
    private WeatherDao database;
    private AccuWeatherApi api;

    @Inject
    ForecastRepository(WeatherDao weatherDao, AccuWeatherApi weatherApi) {
        this.api = weatherApi;
        this.database = weatherDao;
    }

    /**
     * Looks up the location at the given point; null results are dropped and each remaining one is
     * saved under the current language before it is emitted.
     */
    public Observable<LocationModel> getLocationByCoordinates(float lat, float lng, boolean details, boolean refresh) {
        // Float concatenation gives the "lat,lng" form, e.g. 10.5f and 20.25f become "10.5,20.25".
        final String query = lat + "," + lng;
        final String lang = Locale.getDefault().getLanguage();
        return api.searchByGeoPosition(query, lang, details, refresh)
                .filter(ObjectsCompat2::nonNull)
                .doOnNext(locationModel -> cacheLocation(lang, locationModel));
    }

    /**
     * Tags the row with the language it was requested in, which getLocationByKey compares against
     * to decide whether a cached location can be reused.
     */
    private void cacheLocation(String language, LocationModel it) throws Exception {
        it.setLanguage(language);
        database.insertLocations(it);
    }

    /**
     * Emits the cached location if there is one, and fetches a new one when none is cached or it
     * was stored under another language; subscribers receive plain LocationModel values, not
     * Resources.
     */
    public Observable<LocationModel> getLocationByKey(String locationKey) {
        final String lang = Locale.getDefault().getLanguage();
        NetworkBoundResource<LocationModel> networkBoundResource = new NetworkBoundResource<LocationModel>() {
            @Override
            protected boolean shouldFetch(@Nullable LocationModel data) {
                return needsRefresh(data);
            }

            @Override
            protected void saveCallResult(@NonNull LocationModel data) {
                saveLocation(data);
            }

            protected void saveLocation(@NonNull LocationModel data) {
                // Stamping the language here is what lets needsRefresh accept this row on the next
                // call.
                data.setLanguage(lang);
                database.insertLocations(data);
            }

            protected boolean needsRefresh(@Nullable LocationModel data) {
                // A row saved as "en" and read on a device set to "de" counts as stale and is
                // fetched again.
                return data == null || !ObjectsCompat2.safeEquals(data.getLanguage(), lang);
            }

            @NonNull
            @Override
            protected Observable<LocationModel> loadFromDatabase() {
                return database.findLocation(locationKey);
            }

            @Override
            protected Observable<LocationModel> createCall() {
                return api.getLocation(locationKey, lang, false);
            }
        };
        // NetworkBoundResource can emit a loading Resource with null data and an error Resource
        // with null data; the filter removes both, so map never yields null.
        return networkBoundResource.asObservable()
                .filter(ForecastRepository::hasData)
                .map(ForecastRepository::extractLocation);
    }

    private static LocationModel extractLocation(Resource<LocationModel> it) throws Exception {
        return it.data;
    }

    private static boolean hasData(Resource<LocationModel> it) throws Exception {
        return it != null && it.data != null;
    }

    /**
     * localOnly is checked first and wins over refresh; with refresh false the cache is not
     * consulted at all; otherwise the cached row is used unless it is missing or expired.
     */
    public Observable<Resource<CurrentConditionModel>> getCurrentConditions(String locationKey, boolean details, boolean refresh, boolean localOnly) {
        final String lang = Locale.getDefault().getLanguage();

        if (localOnly) { // Load the cached data and return
            // ResourceMapper marks each cached row as loading, not success, and turns a database
            // error into one error Resource.
            return ResourceMapper.wrapResource(database.findCurrentCondition(locationKey, lang, details));
        }

        if (!refresh) { // Just fetch the data from API
            // Any failure that survives the single retry becomes one error Resource with an empty
            // message and null data, and the stream then ends.
            return fetchCurrentConditions(locationKey, lang, details)
                    .map(Resource::success)
                    .onErrorReturnItem(Resource.error("", null));
        }

        NetworkBoundResource<CurrentConditionModel> networkBoundResource = new NetworkBoundResource<CurrentConditionModel>() {
            @Override
            protected boolean shouldFetch(@Nullable CurrentConditionModel data) {
                return needsRefresh(data);
            }

            @Override
            protected void saveCallResult(@NonNull CurrentConditionModel data) {
                saveCurrentCondition(data);
            }

            protected void saveCurrentCondition(@NonNull CurrentConditionModel data) { } // Data is already cached when fetched from API

            protected boolean needsRefresh(@Nullable CurrentConditionModel data) {
                if (data == null) {
                    return true;
                }
                // For example, language "en", location "123" and details true give the key
                // "current:en:123:true".
                final String key = "current:" + data.getLanguage() + ":" + data.getLocationKey() + ":" + data.isDetails();
                return CacheDurations.DEFAULT.isExpired(key);
            }

            @NonNull
            @Override
            protected Observable<CurrentConditionModel> loadFromDatabase() {
                return database.findCurrentCondition(locationKey, lang, details);
            }

            @Override
            protected Observable<CurrentConditionModel> createCall() {
                return fetchCurrentConditions(locationKey, lang, details);
            }
        };
        return networkBoundResource.asObservable();
    }

    /**
     * Same three paths as getCurrentConditions, with cache lookups keyed by location, hour count
     * and language.
     */
    public Observable<Resource<List<HourlyForecastModel>>> getHourlyForecasts(int totalHours,
                                                                              String locationKey,
                                                                              boolean details,
                                                                              boolean refresh,
                                                                              boolean localOnly) {
        final String lang = Locale.getDefault().getLanguage();

        if (localOnly) { // Load the cached data and return
            return ResourceMapper.wrapResource(database.findHourlyForecasts(locationKey, totalHours, lang));
        }

        if (!refresh) { // Just fetch the data from API
            return fetchHourlyForecasts(totalHours, locationKey, lang, details)
                    .map(Resource::success)
                    .onErrorReturnItem(Resource.error("", null));
        }

        NetworkBoundResource<List<HourlyForecastModel>> networkBoundResource = new NetworkBoundResource<List<HourlyForecastModel>>() {
            @Override
            protected boolean shouldFetch(@Nullable List<HourlyForecastModel> data) {
                return needsRefresh(data);
            }

            @Override
            protected void saveCallResult(@NonNull List<HourlyForecastModel> data) {
                saveList(data);
            }

            protected void saveList(@NonNull List<HourlyForecastModel> data) { } // Data is already cached when fetched from API

            protected boolean needsRefresh(@Nullable List<HourlyForecastModel> data) {
                // An empty database result counts as no cache, so it always leads to a fetch.
                if (data == null || data.isEmpty()) {
                    return true;
                }
                // Expiry is keyed by the first item's location key only, e.g. "hourly::123".
                return CacheDurations.DEFAULT.isExpired("hourly::" + data.get(0).getLocationKey());
            }

            @NonNull
            @Override
            protected Observable<List<HourlyForecastModel>> loadFromDatabase() {
                return database.findHourlyForecasts(locationKey, totalHours, lang);
            }

            @Override
            protected Observable<List<HourlyForecastModel>> createCall() {
                return fetchHourlyForecasts(totalHours, locationKey, lang, false);
            }
        };
        return networkBoundResource.asObservable();
    }

    /**
     * Same three paths as getCurrentConditions, with cache lookups keyed by location, details, day
     * count and language.
     */
    public Observable<Resource<DailyForecastModel>> getDailyForecasts(int totalDays,
                                                                      String locationKey,
                                                                      boolean details,
                                                                      boolean refresh,
                                                                      boolean localOnly) {
        final String lang = Locale.getDefault().getLanguage();

        if (localOnly) { // Load the cached data and return
            return ResourceMapper.wrapResource(database.findDailyForecast(locationKey, details, totalDays, lang));
        }

        if (!refresh) { // Just fetch the data from API
            return fetchDailyForecasts(totalDays, locationKey, lang, details)
                    .map(Resource::success)
                    .onErrorReturnItem(Resource.error("", null));
        }

        NetworkBoundResource<DailyForecastModel> networkBoundResource = new NetworkBoundResource<DailyForecastModel>() {
            @Override
            protected boolean shouldFetch(@Nullable DailyForecastModel data) {
                return needsRefresh(data);
            }

            @Override
            protected void saveCallResult(@NonNull DailyForecastModel data) {
                saveDailyForecast(data);
            }

            protected void saveDailyForecast(@NonNull DailyForecastModel data) { } // Data is already cached when fetched from API

            protected boolean needsRefresh(@Nullable DailyForecastModel data) {
                if (data == null) {
                    return true;
                }
                // For example, "en", "123", details false and 5 days give "daily:en:123:false:5".
                final String key = "daily:" + data.getLanguage() + ":" + data.getLocationKey() + ":" + data.isDetails() + ":" + data.getNum();
                return CacheDurations.DEFAULT.isExpired(key);
            }

            @NonNull
            @Override
            protected Observable<DailyForecastModel> loadFromDatabase() {
                return database.findDailyForecast(locationKey, details, totalDays, lang);
            }

            @Override
            protected Observable<DailyForecastModel> createCall() {
                return fetchDailyForecasts(totalDays, locationKey, lang, details);
            }
        };
        return networkBoundResource.asObservable();
    }

    /**
     * The API answers with a list and only its first element is kept. retry(1) comes after map, so
     * a failed call or an empty list resubscribes once before the error reaches the caller.
     */
    private Observable<CurrentConditionModel> fetchCurrentConditions(String locationKey, String lang, boolean details) {
        return api.getCurrentConditions(locationKey, lang, details)
                .map(ForecastRepository::firstCondition)
                .retry(1)
                .doOnNext(it -> cacheCurrentCondition(locationKey, details, lang, it));
    }

    /**
     * Stamps the key, details flag and language that findCurrentCondition filters on, then inserts
     * the row.
     */
    private void cacheCurrentCondition(String locationKey, boolean details, String lang, CurrentConditionModel it) throws Exception {
        it.setLocationKey(locationKey);
        it.setDetails(details);
        it.setLanguage(lang);
        database.insertCurrentConditions(it);
    }

    private static CurrentConditionModel firstCondition(List<CurrentConditionModel> it) throws Exception {
        return it.get(0);
    }

    /**
     * The parameter named totalDays carries the hour count from getHourlyForecasts; it goes to the
     * API and is stored as each row's group number.
     */
    private Observable<List<HourlyForecastModel>> fetchHourlyForecasts(int totalDays, String locationKey, String lang, boolean details) {
        return api.getHourlyForecasts(totalDays, locationKey, lang, details, true)
                .retry(1)
                .doOnNext(it -> cacheHourlyForecasts(locationKey, totalDays, lang, it));
    }

    private void cacheHourlyForecasts(String locationKey, int totalDays, String lang, List<HourlyForecastModel> it) throws Exception {
        // Set the position in hour
        for (HourlyForecastModel model : it) {
            // The position comes from indexOf on the same list, so the first entry gets 0 and the
            // reply's order is kept for the database.
            model.setHourlyPosition(it.indexOf(model));
            model.setLocationKey(locationKey);
            model.setGroupNum(totalDays);
            model.setLanguage(lang);
        }
        database.insertHourlyForecasts(it);
    }

    /**
     * The whole model is cached as it passes. A failed call is retried once before the error
     * reaches the caller.
     */
    private Observable<DailyForecastModel> fetchDailyForecasts(int totalDays, String locationKey, String lang, boolean details) {
        return api.getDailyForecasts(totalDays, locationKey, lang, details, true)
                .retry(1)
                .doOnNext(it -> cacheDailyForecast(locationKey, totalDays, details, lang, it));
    }

    private void cacheDailyForecast(String locationKey, int totalDays, boolean details, String lang, DailyForecastModel it) throws Exception {
        it.setLocationKey(locationKey);
        // Records the requested day count, which needsRefresh folds into its expiry key.
        it.setNum(totalDays);
        it.setDetails(details);
        it.setLanguage(lang);
        database.insertDailyForecasts(it);
    }

    /**
     * Get alerts for a given location
     */
    public Observable<Resource<AlertModel>> getAlerts(String locationKey) {
        final String lang = Locale.getDefault().getLanguage();
        // API errors are swallowed into an empty stream, and empty lists are filtered out. Either
        // case ends as one Resource.error with null message and data; otherwise the result is a
        // success holding the first alert.
        return api.getAlerts(locationKey, lang, true)
                .onErrorResumeNext(Observable.empty())
                .filter(NonEmptyPredicate.getInstance())
                .map(ForecastRepository::toAlertResource)
                .defaultIfEmpty(Resource.error(null, null));
    }

    private static Resource<AlertModel> toAlertResource(List<AlertModel> it) throws Exception {
        return Resource.success(it.get(0));
    }

    /**
     * Get the first index for a location
     */
    public Observable<Resource<IndicesModel>> getIndices(String locationKey, int indexOption) {
        final String lang = Locale.getDefault().getLanguage();
        // An empty list becomes Resource.error. retry(1) resubscribes once after a failure, and a
        // second failure reaches the subscriber.
        return api.getIndices("1day", locationKey, indexOption, lang, true)
                .filter(NonEmptyPredicate.getInstance())
                .map(ForecastRepository::toIndicesResource)
                .retry(1)
                .defaultIfEmpty(Resource.error(null, null));
    }

    private static Resource<IndicesModel> toIndicesResource(List<IndicesModel> it) throws Exception {
        return Resource.success(it.get(0));
    }

    /**
     * Get top cities
     */
    public Observable<Resource<List<LocationModel>>> getTopCities(int count) {
        final String lang = Locale.getDefault().getLanguage();
        // Count and language are joined with no separator, e.g. 10 and "en" give "topCity_10en".
        final String key = "topCity_" + count + lang;

        List<LocationModel> cities = SharedPrefsUtils.getList(key, LocationModel[].class);
        // A non-empty stored list is returned without any age check, so the network is used only
        // when nothing is stored under that key.
        if (cities != null && !cities.isEmpty()) {
            return Observable.just(Resource.success(cities));
        }

        // A non-empty reply is written to preferences before it is wrapped. An empty reply becomes
        // Resource.error, and an error that survives one retry reaches the subscriber.
        return api.getTopCities(count, lang, true)
                .filter(NonEmptyPredicate.getInstance())
                .retry(1)
                .doOnNext(it -> cacheTopCities(key, it))
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }

    private static void cacheTopCities(String key, List<LocationModel> it) throws Exception {
        SharedPrefsUtils.putList(key, it);
    }

    /**
     * Get indices by type
     */
    public Observable<Resource<List<IndicesModel>>> getIndicesByType(@IndexOption int indexOption, String locationKey) {
        final String lang = Locale.getDefault().getLanguage();

        // There is no retry here: an empty reply gives Resource.error and a failed call errors the
        // stream.
        return api.getIndexGroup("1day", locationKey, indexOption, lang, true)
                .filter(NonEmptyPredicate.getInstance())
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }
}

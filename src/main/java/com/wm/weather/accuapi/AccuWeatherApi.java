package com.wm.weather.accuapi;

import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The weather API's endpoints, relative to its base URL. The api key is added to every request by
 * the client's interceptor, not here.
 */
public interface AccuWeatherApi {

    /**
     * The city at "lat,lon" (q). toplevel asks for the top-level city containing the point.
     */
    @GET("locations/v1/cities/geoposition/search")
    Observable<LocationModel> searchByGeoPosition(@Query("q") String q, @Query("language") String language,
                                                  @Query("details") boolean details, @Query("toplevel") boolean toplevel);

    @GET("locations/v1/{key}")
    Observable<LocationModel> getLocation(@Path("key") String key, @Query("language") String language,
                                          @Query("details") boolean details);

    /**
     * The city of an IP address (q).
     */
    @GET("locations/v1/cities/ipaddress")
    Observable<LocationModel> searchByIp(@Query("q") String q, @Query("language") String language,
                                         @Query("details") boolean details);

    /**
     * Cities whose name matches the text q.
     */
    @GET("locations/v1/cities/search")
    Observable<List<CityModel>> searchCities(@Query("q") String q, @Query("language") String language);

    /**
     * The largest cities worldwide; group is how many (50, 100 or 150).
     */
    @GET("locations/v1/topcities/{group}")
    Observable<List<LocationModel>> getTopCities(@Path("group") int group, @Query("language") String language,
                                                 @Query("details") boolean details);

    @GET("currentconditions/v1/{key}")
    Observable<List<CurrentConditionModel>> getCurrentConditions(@Path("key") String key, @Query("language") String language,
                                                                 @Query("details") boolean details);

    @GET("forecasts/v1/hourly/{hours}hour/{key}")
    Observable<List<HourlyForecastModel>> getHourlyForecasts(@Path("hours") int hours, @Path("key") String key,
                                                             @Query("language") String language, @Query("details") boolean details,
                                                             @Query("metric") boolean metric);

    @GET("forecasts/v1/daily/{days}day/{key}")
    Observable<DailyForecastModel> getDailyForecasts(@Path("days") int days, @Path("key") String key,
                                                     @Query("language") String language, @Query("details") boolean details,
                                                     @Query("metric") boolean metric);

    @GET("alerts/v1/{key}")
    Observable<List<AlertModel>> getAlerts(@Path("key") String key, @Query("language") String language,
                                           @Query("details") boolean details);

    /**
     * One index (e.g. 29) for a period such as "1day".
     */
    @GET("indices/v1/daily/{period}/{key}/{index}")
    Observable<List<IndicesModel>> getIndices(@Path("period") String period, @Path("key") String key, @Path("index") int index,
                                              @Query("language") String language, @Query("details") boolean details);

    /**
     * Every index of a group for a period such as "1day".
     */
    @GET("indices/v1/daily/{period}/{key}/groups/{group}")
    Observable<List<IndicesModel>> getIndexGroup(@Path("period") String period, @Path("key") String key, @Path("group") int group,
                                                 @Query("language") String language, @Query("details") boolean details);
}

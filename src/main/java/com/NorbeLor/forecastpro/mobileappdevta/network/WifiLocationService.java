/*
 * Retrofit service that looks up a geographic location for a Wi-Fi access point's BSSID, sending
 * bssid, v and data as query parameters and wrapping the GeoLocation in ApiResponse. Retrofit
 * leaves out any query parameter passed as null.
 */
package com.NorbeLor.forecastpro.mobileappdevta.network;

import com.NorbeLor.forecastpro.mobileappdevta.model.ApiResponse;
import com.NorbeLor.forecastpro.mobileappdevta.model.GeoLocation;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WifiLocationService {

    /**
     * geo location
     */
    @GET("geolocation/wifi")
    Observable<ApiResponse<GeoLocation>> lookupWifiLocation(@Query("bssid") String bssid, @Query("v") String version, @Query("data") String data);

}

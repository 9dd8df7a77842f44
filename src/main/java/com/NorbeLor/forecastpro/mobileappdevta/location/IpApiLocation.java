/*
 * Fetches an IP-based position with one GET to the json path under a configurable base URL, lets
 * Gson fill IpApiResponse, and maps the result into a Location tagged IP_PROVIDER. The Retrofit
 * service is built once, on first use, inside ServiceHolder.
 */
package com.NorbeLor.forecastpro.mobileappdevta.location;

import android.location.Location;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Observable;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public class IpApiLocation {

    /**
     * Can be overridden through the ipapi.url system property; Retrofit requires the base URL to
     * end in a slash.
     */
    private static final String IP_API_URL = System.getProperty("ipapi.url", "http://ip-api.com/");


    /**
     * Each subscription makes a new request; with RxJava2CallAdapterFactory.create() the call runs
     * synchronously on whichever thread subscribes, since no scheduler is set here.
     */
    public static Observable<Location> locate() {
        return ServiceHolder.service.fetchLocation()
                .map(IpApiLocation::toLocation);
    }

    /**
     * Gson fills these fields from the keys lat and lon. A missing key leaves the
     * value at 0.0.
     */
    private static Location toLocation(IpApiResponse response) throws Exception {
        Location location = new Location(LocationProviders.IP_PROVIDER);
        location.setLatitude(response.latitude);
        location.setLongitude(response.longitude);
        return location;
    }


    private static class ServiceHolder {
        private static final IpApiService service = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient())
                .baseUrl(IP_API_URL)
                .build()
                .create(IpApiService.class);

    }


    public interface IpApiService {

        @GET("json")
        Observable<IpApiResponse> fetchLocation();
    }

    public static final class IpApiResponse {
        @SerializedName("lat")
        private double latitude;
        @SerializedName("lon")
        private double longitude;
    }
}

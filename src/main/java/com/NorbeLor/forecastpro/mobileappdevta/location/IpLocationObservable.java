/*
 * Subscription first hands out a disposable, then, if the lookup service is still held, hops to
 * the main thread to start a chain. That chain downloads a page on the io scheduler, cuts the IP
 * out of it, asks searchByIp for matching locations, and forwards those with valid coordinates as
 * IP_PROVIDER Locations. The service field and the requests container belong to the instance, not
 * to one subscription. Disposing any subscription therefore clears both, and later subscriptions
 * of the same instance complete at once.
 */
package com.NorbeLor.forecastpro.mobileappdevta.location;

import android.location.Location;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import com.NorbeLor.forecastpro.mobileappdevta.network.IpService;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.wm.weather.accuapi.AccuWeatherApi;
import com.NorbeLor.forecastpro.mobileappdevta.util.StringUtils;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import retrofit2.Retrofit;

/**
 * Reads the device's public IP from an HTML page, looks it up through AccuWeatherApi, and emits
 * one location if the coordinates are valid.
 */
public class IpLocationObservable extends Observable<Location> {

    /**
     * Can be overridden through the ipchinaz.url system property.
     */
    private static final String IP_SERVICE_URL = System.getProperty("ipchinaz.url", "http://ip.chinaz.com/");

    private AccuWeatherApi service;

    /**
     * Holds the in-flight request; once disposed, a CompositeDisposable disposes anything later
     * added to it straight away.
     */
    private final CompositeDisposable requests = new CompositeDisposable();

    IpLocationObservable(AccuWeatherApi service) {
        this.service = service;
    }

    @Override
    protected void subscribeActual(Observer<? super Location> observer) {
        observer.onSubscribe(new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                requests.dispose();
                service = null;
            }
        });
        if (service == null) {
            observer.onComplete();
            return;
        }
        // No observeOn follows, so results reach the observer on the io thread chosen by
        // subscribeOn.
        AndroidSchedulers.mainThread().scheduleDirect(() -> requestIp(observer));
    }

    private void requestIp(Observer observer) {
        requests.add(ServiceHolder.API.fetchIpAddress()
                .map(IpLocationObservable::parseIp)
                .flatMap(this::lookupLocations)
                .subscribeOn(Schedulers.io())
                .subscribe(observer::onNext, observer::onError, observer::onComplete));
    }

    /**
     * Returns the text between the first "{ip:'" and the next "'," after it; for a page containing
     * {ip:'abc', the result is abc. If either marker is missing it returns an empty string instead
     * of failing. ResponseBody.string() reads the whole body and closes it.
     */
    private static String parseIp(ResponseBody response) throws Exception {
        String html = response.string();
        String start = "{ip:'";
        String end = "',";
        int startIndex = html.indexOf(start);
        int endIndex = html.indexOf(end, startIndex + start.length());

        if (startIndex >= 0 && endIndex > 0) {
            return html.substring(startIndex + start.length(), endIndex);
        } else {
            return "";
        }
    }

    private ObservableSource<Location> lookupLocations(String ip) throws Exception {
        if (StringUtils.isEmpty(ip)) {
            // An empty IP becomes an error, which locateByIp logs and turns into an empty
            // completion.
            return Observable.error(new Throwable());
        }
        return service.searchByIp(ip, Locale.getDefault().getLanguage(), false)
                .filter(IpLocationObservable::isValidPosition)
                .map(IpLocationObservable::toLocation);
    }

    /**
     * Models with no geo position or with invalid coordinates are dropped, so a lookup can
     * complete without emitting anything.
     */
    private static boolean isValidPosition(LocationModel model) throws Exception {
        GeoPositionBean geoPosition = model.getGeoPosition();
        return geoPosition != null &&
                CoordinateValidator.isValid(geoPosition.getLatitude(), geoPosition.getLongitude());
    }

    /**
     * Relies on isValidPosition having already rejected a null geo position.
     */
    private static Location toLocation(LocationModel model) throws Exception {
        GeoPositionBean geoPosition = model.getGeoPosition();
        Location location = new Location(LocationProviders.IP_PROVIDER);
        location.setLatitude(geoPosition.getLatitude());
        location.setLongitude(geoPosition.getLongitude());
        return location;
    }

    private static class ServiceHolder {

        /**
         * No converter factory is added, so this service can only return Retrofit's built-in body
         * types, such as the ResponseBody that parseIp reads.
         */
        private static final IpService API = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(new OkHttpClient())
                .baseUrl(IP_SERVICE_URL)
                .build()
                .create(IpService.class);

    }
}

/*
 * Locates the device by sending the BSSID of the connected Wi-Fi access point to a web lookup
 * service. Subscription first hands out a disposable that clears the context and cancels this
 * subscription's work. It then ends empty unless Wi-Fi is on and a usable BSSID is known.
 * Otherwise it schedules the request on the main thread, runs it on the io scheduler, drops
 * unsuccessful responses and emits the returned coordinates as a Location tagged
 * MYINIKOV_PROVIDER.
 */
package com.NorbeLor.forecastpro.mobileappdevta.location;

import android.content.Context;
import android.location.Location;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import okhttp3.OkHttpClient;

import com.NorbeLor.forecastpro.mobileappdevta.model.ApiResponse;
import com.NorbeLor.forecastpro.mobileappdevta.model.GeoLocation;
import com.NorbeLor.forecastpro.mobileappdevta.network.WifiLocationService;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyLnikovLocationObservable extends Observable<Location> {

    /**
     * Can be overridden through the mylnikov.url system property.
     */
    private static final String BASE_URL = System.getProperty("mylnikov.url", "https://api.mylnikov.org/");
    private static final String API_VERSION = "1.1";

    /**
     * Holds the application context only; it is set to null on dispose, after which any new
     * subscription to this instance completes empty.
     */
    private Context context;

    MyLnikovLocationObservable(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected void subscribeActual(Observer<? super Location> observer) {
        // Created per subscription and holds both the scheduled main-thread task and the network
        // request, so dispose cancels whichever exists.
        CompositeDisposable disposables = new CompositeDisposable();
        observer.onSubscribe(new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                context = null;
                disposables.dispose();
            }
        });
        if (context == null) {
            observer.onComplete();
            return;
        }
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm == null || !wm.isWifiEnabled()) {
            observer.onComplete();
        } else {
            WifiInfo wifiInfo = wm.getConnectionInfo();
            // getBSSID can return null when not connected, which TextUtils.isEmpty also treats as
            // empty; BSSIDs shorter than 10 characters end the stream without a request.
            String bssid = wifiInfo.getBSSID();
            if (!TextUtils.isEmpty(bssid) && bssid.length() >= 10) {
                disposables.add(AndroidSchedulers.mainThread().scheduleDirect(
                        () -> disposables.add(requestLocation(bssid, observer))));
            } else {
                observer.onComplete();
            }
        }
    }

    private static Disposable requestLocation(String bssid, Observer observer) {
        // Results reach the observer on the io thread, and network failures go to onError.
        return ServiceHolder.API.lookupWifiLocation(bssid, API_VERSION, "open")
                .filter(MyLnikovLocationObservable::isSuccess)
                .map(MyLnikovLocationObservable::toLocation)
                .subscribeOn(Schedulers.io())
                .subscribe(observer::onNext, observer::onError, observer::onComplete);
    }

    private static boolean isSuccess(ApiResponse response) throws Exception {
        // Filtering rather than throwing means an unsuccessful response ends the stream empty
        // instead of with an error.
        return response.isSuccess() && response.getData() != null;
    }

    private static Location toLocation(ApiResponse response) throws Exception {
        // If getData holds something other than a GeoLocation, the cast throws and map turns that
        // into onError.
        GeoLocation geoLocation = (GeoLocation) response.getData();
        Location location = new Location(LocationProviders.MYINIKOV_PROVIDER);
        location.setLatitude(geoLocation.getLatitude());
        location.setLongitude(geoLocation.getLongitude());
        return location;
    }


    private static class ServiceHolder {
        private static final WifiLocationService API = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(new OkHttpClient())
                .baseUrl(BASE_URL)
                .build()
                .create(WifiLocationService.class);

    }
}

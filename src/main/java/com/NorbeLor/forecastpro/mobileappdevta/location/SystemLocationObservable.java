/*
 * Reads the device's last known position once, synchronously on the subscribing thread, without
 * requesting fresh fixes. Enabled providers are tried in the order GPS, network, passive. The
 * first non-null result is emitted with its provider renamed to ANDROID_PROVIDER, and the stream
 * then completes. Missing permissions, a missing LocationManager, no enabled providers or no
 * cached fix all end the stream empty; only a null context produces an error.
 */
package com.NorbeLor.forecastpro.mobileappdevta.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.ActivityCompat;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.util.List;

public class SystemLocationObservable extends Observable<Location> {

    /**
     * Set to null on dispose, so a later subscription to the same instance reports the context
     * null error.
     */
    private Context context;

    SystemLocationObservable(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected void subscribeActual(Observer<? super Location> observer) {
        observer.onSubscribe(new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                context = null;
            }
        });
        if (context == null) {
            observer.onError(new Throwable("context null"));
            return;
        }
        // Either permission is enough; the stream ends empty only when both are denied.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 没有权限
            observer.onComplete();
            return;
        }
        LocationManager locationManager = null;
        try {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (locationManager == null) {
            observer.onComplete();
            return;
        }
        // With true, only currently enabled providers are returned.
        List<String> providers = locationManager.getProviders(true);
        if (providers == null || providers.isEmpty()) {
            observer.onComplete();
            return;
        }

        Location bestLocation = null;
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            try {
                // A failure such as a SecurityException is ignored so the next provider can still
                // be tried.
                bestLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } catch (Exception ignore) {
            }
        }
        if (bestLocation == null && providers.contains(LocationManager.NETWORK_PROVIDER)) {
            try {
                bestLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } catch (Exception ignore) {
            }
        }
        if (bestLocation == null && providers.contains(LocationManager.PASSIVE_PROVIDER)) {
            try {
                bestLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            } catch (Exception ignore) {
            }
        }
        if (bestLocation == null) {
            observer.onComplete();
            return;
        }
        // Overwrites the real provider name, so downstream code cannot tell which system provider
        // supplied the fix.
        bestLocation.setProvider(LocationProviders.ANDROID_PROVIDER);
        observer.onNext(bestLocation);
        observer.onComplete();

    }
}

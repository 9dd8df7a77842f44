/*
 * Wraps the Tencent location SDK as an Observable. Subscription schedules setup on the main
 * thread, where it registers a listener, starts a 5000 ms timeout, and only then hands the
 * observer its disposable. A valid fix is emitted as a Location tagged BAIDU_PROVIDER; unless
 * keepUpdating is set, the first valid fix also stops updates and completes. Any failed callback
 * stops updates and completes without a fix. The shared disposed flag keeps the timeout from
 * completing a stream that another path has already ended.
 */
package com.NorbeLor.forecastpro.mobileappdevta.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TencentLocationObservable extends Observable<Location> {

    private Context context;
    private boolean keepUpdating = false;
    /**
     * Set by every path that ends or disposes the stream except the timeout; onTimeout reads it
     * but does not set it.
     */
    private boolean disposed = false;

    TencentLocationObservable(Context context, boolean keepUpdating) {
        if (context != null) {
            this.keepUpdating = keepUpdating;
            this.context = context.getApplicationContext();
        }
    }

    @Override
    protected void subscribeActual(Observer<? super Location> observer) {
        // Handler() binds to the current thread's Looper, so running setup on the main thread
        // gives the timeout the main looper.
        AndroidSchedulers.mainThread().scheduleDirect(() -> requestTencentLocation(observer));

    }

    private void requestTencentLocation(Observer observer) {
        // Exceptions thrown during setup are printed and not passed to onError.
        try {
            TencentLocationListener listener = new TencentLocationListener() {
                @Override
                public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                    // 0 表示定位成功
                    if (tencentLocation != null && i == 0) {
                        Location location = new Location(LocationProviders.BAIDU_PROVIDER);
                        location.setLatitude(tencentLocation.getLatitude());
                        location.setLongitude(tencentLocation.getLongitude());
                        // A successful callback with invalid coordinates neither emits nor stops
                        // updates; the stream waits for the next fix or for the timeout.
                        if (CoordinateValidator.isValid(location.getLatitude(), location.getLongitude())) {
                            observer.onNext(location);
                            if (!keepUpdating) {
                                disposed = true;
                                TencentLocationManager.getInstance(context).removeUpdates(this);
                                observer.onComplete();
                            }
                        }
                    } else {
                        try {
                            disposed = true;
                            TencentLocationManager.getInstance(context).removeUpdates(this);
                            observer.onComplete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onStatusUpdate(String s, int i, String s1) {

                }

            };
            // The timeout is not cancelled by any path. After 5000 ms it completes the stream if
            // disposed is still false, which also happens when keepUpdating is true, and it
            // removes the listener either way.
            Handler timeOutHandler = new Handler();
            timeOutHandler.postDelayed(() -> {
                onTimeout(observer);
                TencentLocationManager.getInstance(context).removeUpdates(listener);
            }, 5000);
            TencentLocationRequest tencentLocationRequest = TencentLocationRequest.create();
            tencentLocationRequest.setRequestLevel(0);
            tencentLocationRequest.setAllowCache(true);
            TencentLocationManager locationManager = TencentLocationManager.getInstance(context);
            locationManager.requestLocationUpdates(tencentLocationRequest, listener);
            observer.onSubscribe(new MainThreadDisposable() {
                @Override
                protected void onDispose() {
                    try {
                        disposed = true;
                        locationManager.removeUpdates(listener);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Completes only if no other path has already ended or disposed the stream; both try blocks
     * only print failures.
     */
    private void onTimeout(Observer observer) {
        try {
            if (!disposed) {
                try {
                    observer.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

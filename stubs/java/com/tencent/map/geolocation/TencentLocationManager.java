// Stand-in for the Tencent location SDK's TencentLocationManager (the served SDK needs native code), a device:
// the position comes from the system property tencent.location=<lat>,<lon> (e.g. 48.8566,2.3522). Without a
// valid one the request ends with an error code.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {

    private static TencentLocationManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, Runnable> pending = new HashMap<>();

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /**
     * Reports one result to the listener on the main looper, after this call returns. Returns 0:
     * the request is accepted.
     */
    public synchronized int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        removeUpdates(listener);
        Runnable report = () -> {
            synchronized (this) {
                if (pending.remove(listener) == null) {
                    return;
                }
            }
            report(listener);
        };
        pending.put(listener, report);
        handler.post(report);
        return 0;
    }

    public synchronized void removeUpdates(TencentLocationListener listener) {
        Runnable report = pending.remove(listener);
        if (report != null) {
            handler.removeCallbacks(report);
        }
    }

    private static void report(TencentLocationListener listener) {
        String property = System.getProperty("tencent.location");
        String[] parts = property != null ? property.split(",") : new String[0];
        if (parts.length == 2) {
            try {
                double latitude = Double.parseDouble(parts[0].trim());
                double longitude = Double.parseDouble(parts[1].trim());
                listener.onLocationChanged(new TencentLocation() {
                    @Override
                    public double getLatitude() {
                        return latitude;
                    }

                    @Override
                    public double getLongitude() {
                        return longitude;
                    }
                }, TencentLocation.ERROR_OK, "OK");
                return;
            } catch (NumberFormatException e) {
                // falls through to the error below
            }
        }
        listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "no location");
    }
}

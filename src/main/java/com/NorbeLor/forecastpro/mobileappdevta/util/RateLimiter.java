package com.NorbeLor.forecastpro.mobileappdevta.util;

import android.os.SystemClock;
import android.support.v4.util.ArrayMap;

import java.util.concurrent.TimeUnit;

/**
 * A class that can prevent running some action in given intervals for each key.
 */
public class RateLimiter<KEY> {
    private ArrayMap<KEY, Long> timestamps;
    private final long intervalMillis;

    public RateLimiter(int timeout, TimeUnit timeUnit) {
        timestamps = new ArrayMap<>();
        // TimeUnit.toMillis saturates instead of overflowing. For example, 30 SECONDS gives 30000
        // ms.
        intervalMillis = timeUnit.toMillis(timeout);
    }

    /**
     * Returns true and records now at most once per interval for each key. A null key is always
     * refused and never stored.
     */
    public synchronized boolean isExpired(KEY key) {
        if (key == null) {
            return false;
        } else {
            Long lastFetched = timestamps.get(key);
            long now = now();
            if (lastFetched == null) {
                timestamps.put(key, now);
                return true;
            }
            // Strictly greater: with a 30000 ms interval, a call exactly 30000 ms after the last
            // success is still refused.
            if (now - lastFetched > intervalMillis) {
                timestamps.put(key, now);
                return true;
            }
            return false;
        }
    }

    private long now() {
        // Uptime stops during deep sleep, so sleep time does not count toward the interval.
        return SystemClock.uptimeMillis();
    }

    /**
     * Clears the key so the next isExpired for it succeeds at once.
     */
    public synchronized void forget(KEY key) {
        timestamps.remove(key);
    }
}

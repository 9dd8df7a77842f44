/*
 * Records, per key, the SystemClock.uptimeMillis time of its last touch and reports a key as
 * expired once more than the TTL has passed since then, or when it was never touched or was
 * removed; a null key is never expired. The timestamp map is accessed under synchronization, and
 * copy or clone gives a new cache with the same TTL but no timestamps.
 */
package com.vellaria.ad.cache;

import android.os.SystemClock;
import android.support.v4.util.ArrayMap;

import java.util.concurrent.TimeUnit;

public final class TimedCache<KEY> implements Cloneable {

    private long ttlMillis;
    private ArrayMap<KEY, Long> timestamps = new ArrayMap<>();

    public TimedCache(long ttl, TimeUnit ttlTimeUnit) {
        ttlMillis = ttlTimeUnit.toMillis(ttl);
    }


    public synchronized boolean isExpired(KEY key) {
        if (key == null) {
            return false;
        }
        Long timestamp = timestamps.get(key);
        if (timestamp == null) {
            return true;
        }
        long dt = now() - timestamp;
        // The comparison is strictly greater, so with a TTL of 1000 ms a key touched exactly 1000
        // ms ago is still fresh.
        return dt > ttlMillis;
    }

    public synchronized void touch(KEY key) {
        if (key == null) {
            return;
        }
        timestamps.put(key, now());
    }

    private long now() {
        return SystemClock.uptimeMillis();
    }

    public synchronized void remove(KEY key) {
        timestamps.remove(key);
    }

    public long getTtlMillis() {
        return ttlMillis;
    }

    public TimedCache<KEY> copy() {
        return new TimedCache<KEY>(ttlMillis, TimeUnit.MILLISECONDS);
    }

    public TimedCache<KEY> copyFrom(TimedCache<KEY> other) {
        this.ttlMillis = other.ttlMillis;
        return this;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }
}

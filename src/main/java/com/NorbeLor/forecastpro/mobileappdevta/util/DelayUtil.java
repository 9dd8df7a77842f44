package com.NorbeLor.forecastpro.mobileappdevta.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread, now or after a delay in milliseconds.
 */
public final class DelayUtil {

    private DelayUtil() {
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    public static void post(Runnable runnable) {
        postDelayed(runnable, 0L);
    }
}

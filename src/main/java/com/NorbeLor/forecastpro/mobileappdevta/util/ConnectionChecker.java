/*
 * Answers connectivity questions using the active network reported by ConnectivityManager, and can
 * open the wireless settings screen. Both checks go through activeNetwork, so a missing service or
 * no active network makes either one return false.
 */
package com.NorbeLor.forecastpro.mobileappdevta.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

public final class ConnectionChecker {

    private ConnectionChecker() {
    }

    /**
     * True when the active network is connected and can pass data.
     */
    public static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * True when an active network exists and is available, even if still connecting.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isAvailable();
    }

    public static void openNetworkSettings(Context context) {
        try {
            // NEW_TASK lets this start from a context that is not an activity. If no app handles
            // wireless settings, the exception is only printed.
            context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager yields null, which both public checks treat as no network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}

/*
 * Reads app settings from Firebase Remote Config. fetchConfig must be called before getApiKey
 * returns anything but null. It decodes the key from the currently active values at once, then
 * starts a fetch whose success activates new values and decodes the key again. getRadarType reads
 * its value live on each call.
 */
package com.NorbeLor.forecastpro.mobileappdevta.repository;

import com.NorbeLor.forecastpro.mobileappdevta.network.CryptoUtils;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RemoteConfigHelper {

    public static final int RADAR_TYPE_0 = 0;
    public static final int RADAR_TYPE_1 = 1;
    public static final int RADAR_TYPE_2 = 2;

    private static final String API_KEY_CONFIG_KEY = "config_acc_api_key";
    private static final String RADAR_TYPE_CONFIG_KEY = "weather_radar_type_v2";

    /**
     * Fifteen minutes, i.e. 900 seconds, between server fetches.
     */
    private static final long FETCH_INTERVAL_SECONDS = TimeUnit.MINUTES.toSeconds(15);

    private FirebaseRemoteConfig remoteConfig;
    private String apiKey;

    @Inject
    RemoteConfigHelper(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.remoteConfig = firebaseRemoteConfig;
    }

    public void fetchConfig() {
        // Developer mode sets expiration to 0, so each fetch goes to the server instead of reusing
        // cached values.
        long cacheExpiration = remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled() ? 0 : FETCH_INTERVAL_SECONDS;

        // Decode the API key
        this.apiKey = CryptoUtils.decode(remoteConfig.getString(API_KEY_CONFIG_KEY));

        remoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(this::onFetchComplete);
    }

    private void onFetchComplete(Task<Void> task) {
        // A failed fetch leaves both the active config and the current key unchanged.
        if (task.isSuccessful()) {
            // Activate fetched config
            remoteConfig.activateFetched();
            // Decode and set the api key
            apiKey = CryptoUtils.decode(remoteConfig.getString(API_KEY_CONFIG_KEY));
        }
    }

    public String getApiKey() {
        return apiKey;
    }

    public int getRadarType() {
        // The stored long is narrowed to int.
        return (int) remoteConfig.getLong(RADAR_TYPE_CONFIG_KEY);
    }

}

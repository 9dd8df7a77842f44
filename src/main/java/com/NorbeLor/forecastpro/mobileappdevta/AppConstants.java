/*
 * Holds app-wide string constants; the private constructor prevents instantiation.
 */
package com.NorbeLor.forecastpro.mobileappdevta;

public class AppConstants {
    private AppConstants(){}

    public static final String SUPPORT_EMAIL = "contact@mail.example";
    /**
     * Uses the same package id as BuildConfig.APPLICATION_ID and opens the store listing through
     * the market scheme.
     */
    public static final String MARKET_URL = "market://details?id=com.live.radar.weather.forecast";
    // FLURRY
    public static final String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";

    //PREFS
    public static final String PREFERENCES_NAME =  "com.nice.weather.shared.preferences";

    public static final String REMOVE_AD_KEY = "remove_ad";

    public static final String PRIVACY_POLICY_URL = "https://policy.example/privacy";
}

// Stand-in for the in-house ad SDK's AdManager (no jar exists), not rebuilt: there is no ad service, so no
// interstitial ever loads and showAd shows nothing.
package com.vellaria.ad.manager;

import com.vellaria.ad.core.AdConfig;

public class AdManager {

    private static AdManager instance;

    private final AdConfig config;

    private AdManager(AdConfig config) {
        this.config = config;
    }

    /**
     * Sets the SDK up; the config's ad-free flag becomes the app-wide one.
     */
    public static synchronized void init(AdConfig config) {
        AdConfig.setAdFree(config.startAdFree);
        instance = new AdManager(config);
    }

    /**
     * Before init this is a manager without a config.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager(null);
        }
        return instance;
    }

    /**
     * The config given to init, or null.
     */
    public AdConfig getConfig() {
        return config;
    }

    /**
     * Would load the interstitials ahead of showAd; with no ad service nothing loads.
     */
    public void preloadAds() {
    }

    /**
     * Shows a loaded interstitial; none is ever loaded, so nothing is shown.
     */
    public void showAd() {
    }
}

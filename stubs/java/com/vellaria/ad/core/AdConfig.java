// Stand-in for the in-house ad SDK's AdConfig (no jar exists): the ids and cache the SDK is set up with, and
// the app-wide ad-free switch.
package com.vellaria.ad.core;

import android.content.Context;

import com.vellaria.ad.cache.TimedCache;

public class AdConfig {

    private static volatile boolean adFree;

    public final Context context;
    public final String admobAppId;
    public final String facebookInterstitialId;
    public final String admobInterstitialId;
    public final TimedCache<String> cache;
    public final boolean startAdFree;

    private AdConfig(Builder builder) {
        this.context = builder.context;
        this.admobAppId = builder.admobAppId;
        this.facebookInterstitialId = builder.facebookInterstitialId;
        this.admobInterstitialId = builder.admobInterstitialId;
        this.cache = builder.cache;
        this.startAdFree = builder.adFree;
    }

    public static void setAdFree(boolean adFree) {
        AdConfig.adFree = adFree;
    }

    public static boolean isAdFree() {
        return adFree;
    }

    public static class Builder {

        private Context context;
        private String admobAppId;
        private String facebookInterstitialId;
        private String admobInterstitialId;
        private TimedCache<String> cache;
        private boolean adFree;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder admobAppId(String admobAppId) {
            this.admobAppId = admobAppId;
            return this;
        }

        public Builder facebookInterstitialId(String facebookInterstitialId) {
            this.facebookInterstitialId = facebookInterstitialId;
            return this;
        }

        public Builder admobInterstitialId(String admobInterstitialId) {
            this.admobInterstitialId = admobInterstitialId;
            return this;
        }

        public Builder cache(TimedCache<String> cache) {
            this.cache = cache;
            return this;
        }

        public Builder adFree(boolean adFree) {
            this.adFree = adFree;
            return this;
        }

        public AdConfig build() {
            return new AdConfig(this);
        }
    }
}

package com.NorbeLor.forecastpro.mobileappdevta.model;

import android.support.annotation.ColorRes;
import android.support.annotation.RawRes;

/**
 * The background video of a weather kind and the colour shown behind it.
 */
public final class WeatherEffect {
    @RawRes
    private final int rawResId;
    @ColorRes
    private final int backgroundResId;

    public WeatherEffect(@RawRes int rawResId, @ColorRes int backgroundResId) {
        this.rawResId = rawResId;
        this.backgroundResId = backgroundResId;
    }

    public int getRawResId() {
        return rawResId;
    }

    public int getBackgroundResId() {
        return backgroundResId;
    }
}

/*
 * Maps a NotificationStyle value to a new style instance with its own builder, and returns null
 * for any value other than 0 to 3.
 */
package com.NorbeLor.forecastpro.mobileappdevta.service.notification;

import android.content.Context;
import android.support.annotation.Nullable;

// creates the notification drawer for a style
public final class NotificationFactory {

    /**
     * Private, so the class is used only through create.
     */
    private NotificationFactory() {
    }

    @Nullable
    public static NotificationBase create(final Context context, @NotificationStyle final int style, String channelId) {
        switch (style) {
            case NotificationStyle.NORMAL:
                return new NormalWeatherNotification(context, channelId);
            case NotificationStyle.BLACK:
                return new BlackWeatherNotification(context,channelId);
            case NotificationStyle.HOURLY:
                return new HourlyChartNotification(context,channelId);
            case NotificationStyle.COLOR:
                return new ColorWeatherNotification(context,channelId);
            // Unknown styles yield null, which callers must handle.
            default:
                return null;
        }
    }
}

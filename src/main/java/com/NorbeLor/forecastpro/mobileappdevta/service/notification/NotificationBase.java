/*
 * Holds the context and the NotificationCompat.Builder that every style fills in. The constructor
 * presets the builder once: maximum priority, silent, not cancelled on tap, and a tap opens the
 * home screen. Each subclass's buildNotification then adds its content to that same builder and
 * builds it. Helpers give the package name for RemoteViews, the saved temperature unit and the
 * pending intent for the theme switch button.
 */
package com.NorbeLor.forecastpro.mobileappdevta.service.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.settings.TempUnit;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.style.ThemeStyleActivity;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

// all notifications should implement this
// please use the NotificationFactory to get a new instance
public abstract class NotificationBase {
    protected final Context context;
    /**
     * Kept across calls: each buildNotification changes this one builder, so a value set by an
     * earlier call, such as the ticker, stays until it is overwritten.
     */
    protected NotificationCompat.Builder builder;


    protected NotificationBase(final Context context, final String channelId) {
        this.context = context;
        builder = new NotificationCompat.Builder(context,channelId);
        // open main screen when notification is tapped by user
        Intent intent = HomeActivity.createIntent(context, "ACTION_FROM_NOTIFICATION");
        // SINGLE_TOP with CLEAR_TOP reuses a running home screen instead of stacking a new one,
        // and NEW_TASK lets the start come from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT makes a later matching PendingIntent update this
        // one's extras instead of adding a second.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setContentIntent(pendingIntent);
        // No sound, no vibration and no defaults, so each rebuild of the notification stays
        // silent.
        builder.setSound(null);
        builder.setVibrate(null);
        builder.setAutoCancel(false);
        builder.setDefaults(0);
    }

    /**
     * Builds a new PendingIntent on each call, and the styles call it once per layout; it targets
     * the theme style screen, not the home screen.
     */
    public PendingIntent getSwitchIntent() {
        Intent intent = ThemeStyleActivity.createIntent(context, "ACTION_SHOW_NOTIFICATION_THEME");
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    protected final String getPackageName() {
        return context.getPackageName();
    }

    @TempUnit
    protected final int getTempUnit() {
        // Reads the unit from AppSettings on every call, so a changed setting takes effect at the
        // next build.
        return AppSettings.getTempUnit(context);
    }

    public abstract Notification buildNotification(
            final CurrentConditionModel currCond,
            final List<HourlyForecastModel> hourlyForecasts,
            final DailyForecastModel dailyForecast,
            final LocationModel location
    );
}

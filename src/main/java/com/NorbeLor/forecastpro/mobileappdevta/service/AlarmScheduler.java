/*
 * Schedules three repeating wake-up alarms, each of which starts a service: a push alarm every 12
 * hours aimed at LocNotificationService, and a data-update alarm and an alert-check alarm every 15
 * minutes aimed at RemoteUpdateService. Each schedule method first cancels any alarm for an equal
 * PendingIntent and then sets a new one. Each cancel method rebuilds that same PendingIntent,
 * which is how the alarm manager finds the alarm to cancel. All three PendingIntents use request
 * code 0. They stay distinct because their actions and data URIs differ.
 */
package com.NorbeLor.forecastpro.mobileappdevta.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class AlarmScheduler {
    /**
     * These URIs are set as intent data. Data is part of intent equality, so each alarm's
     * PendingIntent can be matched again when it is cancelled.
     */
    public static final String pushUri = "app:localpush";
    public static final String dataUpdateUri = "app:perdic_weather_data";
    public static final String alertCheckUri = "app:periodic_check";

    /**
     * Each push alarm fires 12 hours (43,200,000 ms) apart, and both 15-minute alarms (900,000 ms)
     * share this single interval.
     */
    public static final long pushIntervalMillis = TimeUnit.HOURS.toMillis(12);
    public static final long updateIntervalMillis = TimeUnit.MINUTES.toMillis(15);

    private AlarmScheduler() {
    }

    public static void schedulePushAlarm(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = createPushIntent(context);
        // Clears the earlier schedule for this PendingIntent, so calling this method again
        // replaces the alarm and does not stack a second one.
        am.cancel(pendingIntent);

        // Elapsed realtime is not affected by wall-clock changes. The first fire is one full
        // interval away: at elapsed 1,000 ms it lands at 43,201,000 ms, not immediately.
        long firstTime = SystemClock.elapsedRealtime();
        firstTime += pushIntervalMillis;
        am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTime,
                pushIntervalMillis, pendingIntent);
    }

    public static void cancelPushAlarm(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The cancel works because createPushIntent builds an equal intent: same component,
        // action, data and request code.
        am.cancel(createPushIntent(context));
    }

    private static PendingIntent createPushIntent(Context context) {
        Intent intent = new Intent(context.getApplicationContext(),
                LocNotificationService.class).setAction("com.NorbeLor.forecastpro.mobileappdevta.service.LocNotificationService.ACTION_SHOW_PUSH_NOTIFICAIONT");
        intent.setData(Uri.parse(pushUri));

        // Uses the application context, so the PendingIntent does not hold on to the caller's
        // context.
        return PendingIntent.getService(context.getApplicationContext(), 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static void scheduleDataUpdate(Context context) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent intent = createDataUpdateIntent(context);
        manager.cancel(intent);

        // Follows the same cancel-then-set pattern as the push alarm. With the 15-minute interval,
        // a call at elapsed 0 first fires at 900,000 ms.
        long startTime = SystemClock.elapsedRealtime() + updateIntervalMillis;
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, startTime, updateIntervalMillis, intent);
    }

    public static void cancelDataUpdate(Context context) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(createDataUpdateIntent(context));
    }

    private static PendingIntent createDataUpdateIntent(Context context) {
        Intent intent = new Intent(context.getApplicationContext(),
                RemoteUpdateService.class).setAction(RemoteUpdateService.actionUpdateData);
        intent.setData(Uri.parse(dataUpdateUri));

        return PendingIntent.getService(context.getApplicationContext(),0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static void scheduleAlertCheck(Context context) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = createAlertCheckIntent(context);
        manager.cancel(pendingIntent);

        // Shares updateIntervalMillis with the data update, so both alarms run on the same
        // 15-minute period but as separate PendingIntents.
        long startTime = SystemClock.elapsedRealtime() + updateIntervalMillis;
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, startTime, updateIntervalMillis, pendingIntent);
    }

    private static PendingIntent createAlertCheckIntent(Context context) {
        Intent intent = new Intent(context.getApplicationContext(),
                RemoteUpdateService.class).setAction(RemoteUpdateService.actionUpdateAlert);
        intent.setData(Uri.parse(alertCheckUri));

        return PendingIntent.getService(context.getApplicationContext(), 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }
}

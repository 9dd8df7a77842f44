/*
 * A background worker that checks the saved location for a weather alert and posts a high-priority
 * notification when the alert's ID differs from the last one shown. doWork injects its
 * dependencies and starts an asynchronous alert load. It then polls once a second until completion
 * sets finished, the work is stopped, or ten seconds pass. It then disposes the subscription and
 * reports success. The ID of the last alert shown is kept in app preferences under
 * "last_alert_id".
 */
package com.NorbeLor.forecastpro.mobileappdevta.work;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.util.ObjectsCompat;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepository;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeActivity;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PeriodicTasksWork extends Worker {
    @Inject
    ForecastRepository weatherRepository;
    @Inject
    AppSettings preferences;
    /**
     * Volatile so that a write from the subscription's completion callback, which may run on
     * another thread, is seen by the polling loop in doWork.
     */
    private volatile boolean finished = false;
    private Disposable disposable;
    /**
     * A fixed ID, so a newer alert replaces the previous alert notification.
     */
    private static final int alertNotificationId = 51;
    private static final String alertChannelId = "WEATHER ALERT";

    public PeriodicTasksWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Injection must come before loadAlerts reads preferences and weatherRepository.
        App.getInstance().getAppComponent().inject(this);

        loadAlerts();

        // The wait is bounded at about ten seconds: ten one-second sleeps. An interrupted sleep is
        // printed and still counts toward the ten.
        int counter = 0;
        while (true) {
            if (isStopped() || finished || counter >= 10) {
                break;
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            counter++;
        }

        // Disposing here stops any delivery still pending after the wait, so no alert is posted
        // after doWork returns.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        return Result.success();
    }

    private void loadAlerts() {
        String lastLocal = preferences.getLocation();
        // Only a null key triggers the fallback; an empty string is passed on to the repository as
        // is.
        if (lastLocal == null) {
            lastLocal = AppSettings.getLastLocal(App.getInstance());
        }

        if (lastLocal != null) {
            Observable<LocationModel> locationSingle = weatherRepository.getLocationByKey(lastLocal).onErrorResumeNext(Observable.empty());

            Observable<AlertModel> alertModelObservable = weatherRepository.getAlerts(lastLocal).filter(r -> r.data != null).map(r -> r.data);

            // Alerts with null data are dropped, so then zip completes without emitting. A location
            // error still pairs the alert, with no location. An alert error goes to ignoreError, which
            // never sets finished, so the wait then runs its full 10 seconds.
            disposable = Observable.zip(locationSingle.map(location -> new AlertSnapshot(null, location)).defaultIfEmpty(new AlertSnapshot(null, null)),
                    alertModelObservable, (snapshot, alert) -> new AlertSnapshot(alert, snapshot.location))
                    .subscribe(this::showAlert, PeriodicTasksWork::ignoreError, this::markFinished);
        } else {
            // With no key at all, finished is set at once and the polling loop exits on its first
            // check.
            finished = true;
        }
    }

    private void markFinished() throws Exception {
        finished = true;
    }

    /**
     * Posts an alert only when its ID differs from the stored one. The stored default of -1 lets
     * the first alert through unless its ID is itself -1.
     */
    private void showAlert(AlertSnapshot alertSnapshot) {
        if (alertSnapshot == null) return;
        AlertModel current = alertSnapshot.alert;
        LocationModel location = alertSnapshot.location;

        int lastID = App.getPreferences().getInt("last_alert_id", -1);
        if (ObjectsCompat.equals(lastID, current.getAlertID())) {
            return;
        }
        Analytics.logEvent("显示alert通知");
        // The new ID is saved before the notification is built, and apply writes it
        // asynchronously.
        App.getPreferences().edit().putInt("last_alert_id", current.getAlertID()).apply();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), alertChannelId);
        builder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setOnlyAlertOnce(true)
                .setDefaults(0)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setNumber(1)
                .setAutoCancel(true)
                .setTicker(current.descriptionString())
                .setContentTitle(current.descriptionString());
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setSmallIcon(R.drawable.ic_notification_alert);
        // Content text shows the place only when the location lookup produced one.
        if (location != null) {
            builder.setContentText(location.getLocationName() + ", " + location.getCountryName());
        }
        builder.setContentIntent(HomeActivity.createPendingIntent(getApplicationContext(), "ACTION_FROM_ALERT_NOTIFCATION"));
        // On Android 8.0 and later the high-importance alert channel is created before each post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel(alertChannelId, "Weather Alert", NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationManagerCompat compat = NotificationManagerCompat.from(getApplicationContext());
        compat.notify(alertNotificationId, builder.build());
    }

    /**
     * Errors are swallowed here, so finished stays false and the wait runs its full length.
     */
    private static void ignoreError(Throwable throwable) throws Exception {
    }

    /**
     * The zip's first source carries only a location with a null alert; the combiner builds the
     * final snapshot with both.
     */
    private static class AlertSnapshot {
        private AlertSnapshot(AlertModel alert, LocationModel location) {
            this.alert = alert;
            this.location = location;
        }

        private AlertModel alert;
        private LocationModel location;
    }
}

/*
 * Keeps an ongoing weather notification posted as a foreground service. Static helpers start the
 * service, either plainly or with an action intent. onCreate injects dependencies, registers a
 * screen on/off receiver, posts a silent placeholder on Android O and later, and then observes the
 * LiveDataStore streams for current conditions, daily and hourly forecasts, and location, plus the
 * temperature-unit setting. Each emission caches the latest value and calls refreshNotification.
 * That method builds the notification through NotificationFactory and reposts it under
 * NOTIFICATION_ID, which replaces the placeholder. onStartCommand makes sure the service is in the
 * foreground and then dispatches on the intent's action.
 */
package com.NorbeLor.forecastpro.mobileappdevta.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.arch.lifecycle.LifecycleService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.br.RemoteUpdateReceiver;
import com.NorbeLor.forecastpro.mobileappdevta.livedata.LiveDataStore;
import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.service.notification.NotificationBase;
import com.NorbeLor.forecastpro.mobileappdevta.service.notification.NotificationFactory;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

public class NotificationService extends LifecycleService {
    /**
     * The same channel ID is used to create the channel, to build the notification, and to check
     * whether the user has disabled it.
     */
    private static final String CHANNEL_ID = "WEATHER";
    private static final String PACKAGE_NAME = "com.NorbeLor.forecastpro.mobileappdevta.service";
    private static final String ACTION_SHOW = PACKAGE_NAME + ".ACTION_SHOW_NOTIFICATION";
    private static final String ACTION_SWITCH_OPEN = PACKAGE_NAME + ".ACTION_SWITCH_OPEN_NOTIFICATION";
    private static final String ACTION_SWITCH_CLOSE = PACKAGE_NAME + ".ACTION_SWITCH_CLOSE_NOTIFICATION";
    private static final String ACTION_SWITCH_THEME = PACKAGE_NAME + ".ACTION_SWITCH_THEME";
    /**
     * The placeholder and the weather notification share this ID, so each startForeground call
     * replaces the one before it in place.
     */
    public final static int NOTIFICATION_ID = 18;

    @Inject
    LiveDataStore weatherRepository;

    @Inject
    AppSettings preferences;

    /**
     * These hold the most recent non-null values. While currentCondition is null, no weather
     * notification is built.
     */
    private CurrentConditionModel currentCondition;
    private List<HourlyForecastModel> hourlyForecasts;
    private DailyForecastModel dailyForecast;
    private LocationModel location;

    /**
     * Guards the placeholder so it is posted at most once until stopForegroundNotification or
     * onDestroy resets this flag.
     */
    private boolean foregroundStarted = false;
    private BroadcastReceiver screenReceiver;

    public static void sendCloseNotification(Context context) {
        startWithAction(context, ACTION_SWITCH_CLOSE);
    }

    public static void sendThemeSwitch(Context context) {
        startWithAction(context, ACTION_SWITCH_THEME);
    }

    public static void showNotification(Context context) {
        startWithAction(context, ACTION_SHOW);
    }

    public static void switchOpenNotification(Context context) {
        startWithAction(context, ACTION_SWITCH_OPEN);
    }

    /**
     * Does nothing unless the notification setting or the locker setting is on. When the app is in
     * the foreground, a plain start is enough. Otherwise a foreground-service start is used, and
     * on O and later it is skipped if the user switched off the channel. Any exception from that
     * start is printed and swallowed.
     */
    public static void startIfEnabled(Context context) {
        if (!AppSettings.isNotificationOn(context) && !AppSettings.isLockerOn(context)) {
            return;
        }

        if (App.isAppInForeground()) {
            context.startService(new Intent(context, NotificationService.class));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!isNotificationChannelEnabled(context, CHANNEL_ID)) {
                    return;
                }
            }

            Intent intent = new Intent(context, NotificationService.class);
            try {
                ContextCompat.startForegroundService(context, intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On O and later: an empty ID gives false. A channel that does not exist yet gives true,
     * because startForegroundWithChannel will create it with default importance. An existing
     * channel counts as enabled unless its importance is NONE. Below O, the app-wide notification
     * switch decides.
     */
    public static boolean isNotificationChannelEnabled(Context context, @Nullable String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (TextUtils.isEmpty(channelId)) {
                return false;
            }

            NotificationManager m = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = m.getNotificationChannel(channelId);
            if (channel == null) {
                return true;
            } else {
                int importance = channel.getImportance();
                return importance != NotificationManager.IMPORTANCE_NONE;
            }
        }

        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * A failed start is only printed, so callers get no signal that the service did not start.
     */
    public static void startWithAction(Context context, String action) {
        try {
            Intent intent = new Intent(context, NotificationService.class);
            intent.setAction(action);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        // Injection runs first so that weatherRepository and preferences are set before the
        // observe calls below use them.
        AndroidInjection.inject(this);
        super.onCreate();
        registerScreenReceiver();
        // Posts the placeholder promptly, because a foreground-service start on O and later needs
        // startForeground before any weather data has arrived.
        startForegroundWithChannel();

        // Observers are bound to this LifecycleService, so they detach when it is destroyed. A
        // stream that already holds a value delivers it straight away.
        weatherRepository.currentConditionData().observe(this, this::updateCurrentCondition);
        weatherRepository.dailyData().observe(this, this::updateDailyForecast);
        weatherRepository.hourlyData().observe(this, this::updateHourlyForecasts);
        weatherRepository.locationData().observe(this, this::updateLocation);
        // The emitted value is ignored. Any change triggers a rebuild with the cached data.
        preferences.getTempUnitLiveData().observe(this, this::refreshOnSignal);
    }

    private void updateCurrentCondition(@NonNull Resource resource) {
        if (resource.data != null) {
            // A null payload keeps the previously cached model and skips the rebuild.
            currentCondition = (CurrentConditionModel) resource.data;
            refreshNotification();
        }
    }

    private void updateDailyForecast(Resource resource) {
        if (resource.data != null) {
            dailyForecast = (DailyForecastModel) resource.data;
            refreshNotification();
        }
    }

    private void updateHourlyForecasts(Resource resource) {
        if (resource.data != null) {
            // The payload of this stream is cast to a list of hourly models. Unlike current
            // conditions, it is not required for a build.
            hourlyForecasts = (List<HourlyForecastModel>) resource.data;
            refreshNotification();
        }
    }

    /**
     * The location stream delivers the model itself rather than a Resource wrapper.
     */
    private void updateLocation(LocationModel data) {
        if (data != null) {
            location = data;
            refreshNotification();
        }
    }

    private void refreshOnSignal(Integer signal) {
        refreshNotification();
    }

    private void registerScreenReceiver() {
        // The null check prevents a second registration if this method runs again while the
        // receiver is live.
        if (screenReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.setPriority(1000);
            filter.addAction(Intent.ACTION_SCREEN_ON);          // 开屏
            filter.addAction(Intent.ACTION_SCREEN_OFF);         // 锁屏

            screenReceiver = new RemoteUpdateReceiver();
            registerReceiver(screenReceiver, filter);
        }
    }

    /**
     * Only acts on O and later, and only while foregroundStarted is false. It creates the channel
     * with no sound, vibration, lights or badge, then posts a minimal notification that carries
     * just an icon.
     */
    private void startForegroundWithChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            if (!foregroundStarted) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Weather",
                        NotificationManager.IMPORTANCE_DEFAULT);

                channel.enableLights(false);
                channel.setLightColor(Color.GREEN);
                channel.setShowBadge(false);
                channel.setSound(null, null);
                channel.setVibrationPattern(null);
                channel.enableVibration(false);
                channel.enableLights(false);
                // VISIBILITY_SECRET keeps this channel's notifications hidden on the lock screen.
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(channel);

                Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.icon_weather_notification)
                        .setSound(null)
                        .setVibrate(null)
                        .setDefaults(0)
                        .setPriority(NotificationCompat.PRIORITY_MIN)
                        .build();

                startForeground(NOTIFICATION_ID, notification);

                foregroundStarted = true;
            }
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // The service is being restarted, we do nothing.
        if (intent == null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return flags;
        }

        // On O and later, a null intent from a sticky restart still reaches this point, so the
        // service re-enters the foreground. handleIntent then ignores the null.
        startForegroundWithChannel();
        handleIntent(intent);
        // START_STICKY asks the system to recreate the service after it is killed. The recreated
        // service receives a null intent, which the branch above handles.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reset so that the next onCreate posts the placeholder again.
        foregroundStarted = false;

        try {
            if (screenReceiver != null) {
                // Unregisters the receiver and nulls the field, so that a later
                // registerScreenReceiver call registers it again.
                unregisterReceiver(screenReceiver);
                screenReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Analytics.onStart(this);
    }

    /**
     * Intents without an action rebuild the notification from the data the service holds, so a
     * switch back on shows it at once. SWITCH_OPEN and SHOW rebuild it the
     * same way, because the observers do not emit again.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        if (action == null) {
            refreshNotification();
            return;
        }

        // Actions not listed here are ignored. SWITCH_THEME triggers a rebuild, and
        // refreshNotification reads the current theme each time it runs.
        switch (action) {
            case ACTION_SWITCH_CLOSE:
                stopForegroundNotification();
                break;
            case ACTION_SWITCH_THEME:
                refreshNotification();
                break;
            case ACTION_SWITCH_OPEN:
            case ACTION_SHOW:
                refreshNotification();
                break;
        }
    }

    /**
     * Builds nothing unless the notification setting is on and currentCondition is set. Hourly,
     * daily and location data may still be null and are passed to the factory as they are. If the
     * factory returns null, the notification already posted stays in place.
     */
    private void refreshNotification() {
        if (!AppSettings.isNotificationOn(this)) {
            return;
        }

        if (currentCondition == null) {
            return;
        }

        NotificationBase factory = NotificationFactory.create(this,
                AppSettings.getNotificationTheme(this), CHANNEL_ID);
        Notification notification = factory.buildNotification(currentCondition, hourlyForecasts, dailyForecast, location);
        if (notification != null) {
            Analytics.onInit(this);
            // Reposting under the same ID replaces the placeholder or the previous weather
            // notification, and marks the service as in the foreground.
            startForeground(NOTIFICATION_ID, notification);
            foregroundStarted = true;
            Analytics.onStart(this);
        }
    }

    /**
     * stopForeground(true) also removes the notification. When the locker setting is on, the
     * placeholder is posted again (on O and later) so the service stays in the foreground.
     */
    private void stopForegroundNotification() {
        try {
            stopForeground(true);
            foregroundStarted = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (AppSettings.isLockerOn(this)
                || AppSettings.isLockerOn(this)) {
            startForegroundWithChannel();
        }
    }
}

/*
 * A started service that, on one action, builds and posts a custom weather notification for the
 * saved location. start sends the intent. onCreate injects the settings and repository and, on API
 * 26+, creates the notification channel. onStartCommand routes the action to
 * showWeatherNotification, which chooses a location key and zips location, current conditions and
 * daily forecast into a WeatherBundle on the computation scheduler. On the main thread,
 * buildNotification fills a collapsed and an expanded RemoteViews and posts them under one fixed
 * notification id, so each post replaces the last.
 */
package com.NorbeLor.forecastpro.mobileappdevta.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.arch.lifecycle.LifecycleService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.widget.RemoteViews;

import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepository;
import com.NorbeLor.forecastpro.mobileappdevta.rx.ObservableSchedulers;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeActivity;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.NorbeLor.forecastpro.mobileappdevta.util.StringUtils;
import com.NorbeLor.forecastpro.mobileappdevta.util.TimeFormatUtils;
import com.NorbeLor.forecastpro.mobileappdevta.util.WeatherIconMapper;
import com.NorbeLor.forecastpro.mobileappdevta.util.WeatherMapper;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;

import java.util.Locale;

import javax.inject.Inject;

public class LocNotificationService extends LifecycleService {

    /**
     * The one action handleIntent reacts to; callers pass it to start, which sets it on the
     * intent.
     */
    public static final String ACTION_SHOW_PUSH_NOTIFICATION = "com.NorbeLor.forecastpro.mobileappdevta.service.LocNotificationService.ACTION_SHOW_PUSH_NOTIFICAIONT";

    /**
     * A fixed id, so each notify replaces the shown weather notification instead of adding
     * another.
     */
    private static final int NOTIFICATION_ID = 34;
    /**
     * Used both to create the channel and to build the notification. On API 26+ the two must match
     * for the notification to appear.
     */
    private static final String CHANNEL_ID = "WEATHER PUSH";

    private static final String SERVICE_CLASS_NAME = "com.NorbeLor.forecastpro.mobileappdevta.service.LocNotificationService";

    /**
     * Filled by AndroidInjection in onCreate, so both are null until then.
     */
    @Inject
    AppSettings settings;
    @Inject
    ForecastRepository weatherRepository;

    /**
     * Any exception from startService is printed and swallowed, so a refused start does not crash
     * the caller and is not reported back.
     */
    public static void start(Context context, String action) {
        try {
            Intent intent = new Intent(context, LocNotificationService.class);
            intent.setAction(action);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the fields are set before any lifecycle work
        // begins.
        AndroidInjection.inject(this);
        super.onCreate();
        createNotificationChannel2();
    }

    private void createNotificationChannel2() {
        // Channels exist only from API 26. On older versions the builder ignores the channel id,
        // and the builder's own settings apply instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Weather Info", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.enableVibration(true);
            // A null sound makes the channel silent even though lights and vibration are on. Once
            // a channel exists, the system keeps its user-facing settings on later create calls.
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        // handleIntent runs first and synchronously; the weather fetch it may start continues
        // asynchronously after this returns.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Analytics.onStart(this);
    }

    /**
     * Null intents and null or unrecognised actions are ignored.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        if (action == null) {
            return;
        }

        switch (action) {
            case ACTION_SHOW_PUSH_NOTIFICATION:
                showWeatherNotification();
                return;

            default:
                return;
        }
    }

    /**
     * zip emits one bundle for each triple of items taken in order, so a notification needs all
     * three sources to emit. Each source turns its error into an empty completion. If any source
     * completes without an item, zip completes with nothing and no notification is shown. The
     * combining runs on the computation scheduler and showNotification runs on the main thread.
     */
    @SuppressLint("CheckResult")
    private void showWeatherNotification() {
        // The saved location wins. The last-local value is used only when the saved one is empty,
        // and with neither there is nothing to fetch.
        String lastLocation = settings.getLocation();
        String locationKey = StringUtils.isEmpty(lastLocation) ? AppSettings.getLastLocal(this) : lastLocation;
        if (StringUtils.isEmpty(locationKey)) {
            return;
        }

        // combine the weather info for notification.
        Observable.zip(weatherRepository.getLocationByKey(locationKey).onErrorResumeNext(Observable.empty()),
                weatherRepository.getCurrentConditions(locationKey, true, false, false)
                        .map(resource -> extractCurrentCondition(resource))
                        .onErrorResumeNext(Observable.empty()),
                weatherRepository.getDailyForecasts(10, locationKey, true, true, false)
                        .map(resource -> extractDailyForecast(resource))
                        .onErrorResumeNext(Observable.empty()),
                (locationModel, conditionModel, forecastModel) ->
                        combine(locationModel, conditionModel, forecastModel)
        ).compose(ObservableSchedulers.getObservableComputationToMain())
                .subscribe(bundle -> showNotification(bundle));
    }

    /**
     * Unchecked casts of the Resource payload. A null payload makes map signal an error in RxJava
     * 2, and the onErrorResumeNext after it turns that into an empty source, so no bundle is
     * built.
     */
    private static CurrentConditionModel extractCurrentCondition(Resource t) throws Exception {
        return (CurrentConditionModel) t.data;
    }

    private static DailyForecastModel extractDailyForecast(Resource t) throws Exception {
        return (DailyForecastModel) t.data;
    }

    /**
     * zip's combiner. It receives one item from each source, all non-null, and wraps them for the
     * subscriber.
     */
    private static WeatherBundle combine(LocationModel locationModel, CurrentConditionModel conditionModel,
                                         DailyForecastModel forecastModel) throws Exception {
        return new WeatherBundle(locationModel, conditionModel, forecastModel);
    }

    /**
     * Called on the main thread once the computation-to-main transformer's observeOn has delivered
     * the bundle.
     */
    private void showNotification(WeatherBundle t) throws Exception {
        buildNotification(t.location, t.currentCondition, t.dailyForecast);
    }

    private void buildNotification(LocationModel locationModel, CurrentConditionModel conditionModel,
                                   DailyForecastModel dailyForecastModel) {
        // Without current conditions nothing is posted. The other two models arrive here as zip
        // items, which RxJava 2 never allows to be null.
        if (conditionModel == null) {
            return;
        }

        // Logs an analytics event for each displayed notification; onStart is called again after
        // notify.
        Analytics.logEvent("NEW\u63a8\u9001\u901a\u77e5\u5c55\u793a\u6b21\u6570");
        Analytics.onInit(LocNotificationService.this);

        // remoteViews is the collapsed layout and remoteViewsBig the expanded one. Shared fields
        // are set on both, while feel temperature, pressure, UV, humidity and sun times are set
        // only on the big one.
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_weather_detail);
        RemoteViews remoteViewsBig = new RemoteViews(getPackageName(), R.layout.notification_weather_detail_big);

        //loading temp info.
        //bg
        remoteViews.setInt(R.id.ly_bg, "setBackgroundColor", getResources().getColor(WeatherMapper.getEffectBackgroundColor(conditionModel.getIconId(), conditionModel.isDayTime())));
        // RemoteViews invokes view methods by name, so the background colour is set through setInt
        // with setBackgroundColor. The colour resource is chosen from the icon id and the day
        // flag, then resolved to a colour value.
        remoteViewsBig.setInt(R.id.ly_bg, "setBackgroundColor", getResources().getColor(WeatherMapper.getEffectBackgroundColor(conditionModel.getIconId(), conditionModel.isDayTime())));
        //weather desc
        remoteViews.setTextViewText(R.id.tv_weather_desc, conditionModel.getWeatherDesc());
        remoteViewsBig.setTextViewText(R.id.tv_weather_desc, conditionModel.getWeatherDesc());
        //local
        remoteViews.setTextViewText(R.id.tv_local, locationModel.getLocationName() + ", " + locationModel.getCountryName());
        // Shows location name and country joined by a comma, for example name A and country B give
        // "A, B".
        remoteViewsBig.setTextViewText(R.id.tv_local, locationModel.getLocationName() + ", " + locationModel.getCountryName());
        //weather icon
        remoteViews.setImageViewResource(R.id.img_weather, WeatherMapper.getWeatherIcon(conditionModel.getIconId(), conditionModel.isDayTime()));
        remoteViewsBig.setImageViewResource(R.id.img_weather, WeatherMapper.getWeatherIcon(conditionModel.getIconId(), conditionModel.isDayTime()));
        //current temp
        int currentTemp = Math.round(AppSettings.getTempUnit(this) == 0 ? conditionModel.getTempC() : conditionModel.getTempF());
        // A temperature unit of 0 selects getTempC and any other value getTempF. Rounding happens
        // when currentTemp is computed: for example 21.6 becomes 22 and shows 22°. The second
        // round on an int leaves the value unchanged.
        remoteViews.setTextViewText(R.id.tv_temp, Math.round(currentTemp) + "°");
        remoteViewsBig.setTextViewText(R.id.tv_temp, Math.round(currentTemp) + "°");
        //feel temp
        float feelTemp = Math.round(AppSettings.getTempUnit(this) == 0 ? conditionModel.getRealFeelTempC() : conditionModel.getRealFeelTempF());
        // feelTemp is rounded into a float and rounded again when printed, for example 18.4
        // becomes 18.0 and then shows 18°.
        remoteViewsBig.setTextViewText(R.id.tv_feel_temp, Math.round(feelTemp) + "°");
        //pressure
        switch (AppSettings.getPressureUnit(this)) {
            // Code 0 prints whole millibars; codes 1 to 4 print two decimals in the device locale
            // with their unit string. For example, 29.9213 under code 3 shows 29.92 followed by
            // the inHg string. Any other code leaves the field as the layout defines it.
            case 0:
                remoteViewsBig.setTextViewText(R.id.tv_pressure, String.format(Locale.getDefault(), "%d%s", Math.round(conditionModel.getPressureMbar()), getString(R.string.mbar)));
                break;
            case 1:
                remoteViewsBig.setTextViewText(R.id.tv_pressure, String.format(Locale.getDefault(), "%.2f%s", conditionModel.getPressureBar(), getString(R.string.bar)));
                break;
            case 2:
                remoteViewsBig.setTextViewText(R.id.tv_pressure, String.format(Locale.getDefault(), "%.2f%s", conditionModel.getPressurePsi(), getString(R.string.psi)));
                break;
            case 3:
                remoteViewsBig.setTextViewText(R.id.tv_pressure, String.format(Locale.getDefault(), "%.2f%s", conditionModel.getPressureInHg(), getString(R.string.inHg)));
                break;
            case 4:
                remoteViewsBig.setTextViewText(R.id.tv_pressure, String.format(Locale.getDefault(), "%.2f%s", conditionModel.getPressureMmHg(), getString(R.string.mmHg)));
                break;
        }

        //uv index
        remoteViewsBig.setTextViewText(R.id.tv_uv, "" + Math.round(conditionModel.getUvIndex()));
        //humidity
        remoteViewsBig.setTextViewText(R.id.tv_humidity, conditionModel.getRelativeHumidity() + "%");

        // Sun times and min/max come only from the first daily entry. Without any forecast entry,
        // those views keep their layout defaults.
        if (dailyForecastModel != null && dailyForecastModel.dailyForecasts != null && !dailyForecastModel.dailyForecasts.isEmpty()) {
            DailyForecastBean dailyForecastBean = dailyForecastModel.dailyForecasts.get(0);
            //sun rise/set
            DailyForecastBean.RiseSetBean riseSetBean = dailyForecastBean.getSun();
            if (riseSetBean != null) {
                // The pattern follows the device's 12- or 24-hour setting, for example 6:05 AM
                // versus 06:05. Times are formatted in the location's time zone, not the device's.
                String pattern = TimeFormatUtils.is12HourFormat() ? "h:mm a" : "HH:mm";
                String riseTime = TimeFormatUtils.formatWithPattern(riseSetBean.getEpochRiseMillies(), pattern, locationModel.getTimeZone().toTimeZone());
                String setTime = TimeFormatUtils.formatWithPattern(riseSetBean.getEpochSetMillies(), pattern, locationModel.getTimeZone().toTimeZone());
                remoteViewsBig.setTextViewText(R.id.tv_sunrise, riseTime);
                remoteViewsBig.setTextViewText(R.id.tv_sunset, setTime);
            }
            //temp min/max
            float tempMin = Math.round(AppSettings.getTempUnit(this) == 0 ? dailyForecastBean.getTempMinC() : dailyForecastBean.getTempMinF());
            // Uses the same unit switch as the current temperature, with down and up arrows as
            // prefixes, for example ↓ 12° and ↑ 20°.
            remoteViews.setTextViewText(R.id.tv_temp_min, "↓ " + Math.round(tempMin) + "°");
            remoteViewsBig.setTextViewText(R.id.tv_temp_min, "↓ " + Math.round(tempMin) + "°");
            float tempMax = Math.round(AppSettings.getTempUnit(this) == 0 ? dailyForecastBean.getTempMaxC() : dailyForecastBean.getTempMaxF());
            remoteViews.setTextViewText(R.id.tv_temp_max, "↑ " + Math.round(tempMax) + "°");
            remoteViewsBig.setTextViewText(R.id.tv_temp_max, "↑ " + Math.round(tempMax) + "°");
        }
        // Bound to the channel created in onCreate.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        // The status-bar icon is chosen from the rounded current temperature, not from the weather
        // icon id.
        builder.setSmallIcon(WeatherIconMapper.getWeatherIcon(currentTemp));
        builder.setCustomContentView(remoteViews);
        builder.setContent(remoteViews);
        builder.setCustomBigContentView(remoteViewsBig);
        // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity on top of the task. NEW_TASK
        // is needed because a service has no task of its own to launch into.
        Intent intent = HomeActivity.createIntent(LocNotificationService.this, "ACTION_FROM_PUSH_NOTIFICATION");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across posts and
        // refreshes its extras each time.
        PendingIntent pendingIntent = PendingIntent.getActivity(LocNotificationService.this, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Before API 26 these builder settings stand in for the channel's: high priority, no
        // sound, and no default sound, vibration or lights. setOnlyAlertOnce keeps updates under
        // the same id from alerting again.
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setSound(null);
        builder.setContentIntent(pendingIntent);
        builder.setFullScreenIntent(pendingIntent, true);
        builder.setOnlyAlertOnce(true);
        builder.setDefaults(0);
        // Same id every time, so this replaces any weather notification already shown.
        NotificationManagerCompat.from(LocNotificationService.this).notify(NOTIFICATION_ID, builder.build());
        Analytics.onStart(this);
    }

    /**
     * A plain carrier built by zip's combiner; showNotification reads its fields directly.
     */
    private static class WeatherBundle {
        LocationModel location;
        CurrentConditionModel currentCondition;
        DailyForecastModel dailyForecast;

        private WeatherBundle(LocationModel location, CurrentConditionModel currentCondition, DailyForecastModel dailyForecast) {
            this.location = location;
            this.currentCondition = currentCondition;
            this.dailyForecast = dailyForecast;
        }
    }

}

/*
 * A background worker that posts a weather notification for the user's saved or last-used
 * location. doWork injects its dependencies and picks a location key. It then fetches location
 * details, current conditions and a ten-day daily forecast, zips them into one WeatherSnapshot and
 * blocks until that stream ends. showNotification fills two RemoteViews layouts, a compact one and
 * an expanded one, and posts them under one fixed notification ID. Temperatures follow the user's
 * unit setting, pressure follows the user's pressure unit, and sunrise, sunset and today's min/max
 * appear only when a daily forecast exists. The work reports success whether or not anything was
 * posted.
 */
package com.NorbeLor.forecastpro.mobileappdevta.work;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.widget.RemoteViews;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.repository.ForecastRepository;
import com.NorbeLor.forecastpro.mobileappdevta.rx.ObservableSchedulers;
import com.NorbeLor.forecastpro.mobileappdevta.rx.transformer.EmptyOnErrorTransformer;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.NorbeLor.forecastpro.mobileappdevta.util.StringUtils;
import com.NorbeLor.forecastpro.mobileappdevta.util.TimeFormatUtils;
import com.NorbeLor.forecastpro.mobileappdevta.util.WeatherIconMapper;
import com.NorbeLor.forecastpro.mobileappdevta.util.WeatherMapper;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeActivity;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

import javax.inject.Inject;

public class LocationPushWork extends Worker {
    /**
     * Filled by the app component's inject(this) at the start of doWork, not by the constructor,
     * so both fields are null until doWork runs.
     */
    @Inject
    ForecastRepository weatherRepository;
    @Inject
    AppSettings preferences;
    /**
     * A fixed ID, so each post replaces the weather notification shown before it rather than
     * adding another.
     */
    private static final int notificationId = 34;
    /**
     * Shared by createChannel and the NotificationCompat.Builder, so the notification lands in the
     * silent channel registered there.
     */
    private static final String channelId = "WEATHER PUSH";

    private boolean finished = false;
    private Disposable disposable;

    /**
     * WorkManager builds the worker through this constructor; no injected field is usable until
     * doWork injects them.
     */
    public LocationPushWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Must run first: the preferences and weatherRepository reads below depend on it.
        App.getInstance().getAppComponent().inject(this);

        // Settings hold the chosen location key; when that is null or empty, the last stored local
        // key is used instead.
        String lastLocal = preferences.getLocation();
        if (StringUtils.isEmpty(lastLocal)) {
            lastLocal = AppSettings.getLastLocal(getApplicationContext());
        }

        // With no key from either source, nothing is fetched and no notification is posted.
        if (!StringUtils.isEmpty(lastLocal)) {
            Observable<LocationModel> locationInfo = weatherRepository.getLocationByKey(lastLocal);

            // The three boolean flags are passed through to the repository unchanged; only the
            // data inside each resource reaches the snapshot.
            Observable<CurrentConditionModel> currentCondition = weatherRepository.getCurrentConditions(lastLocal, true, false, false).map(resource -> resource.data);

            // Ten days are requested, but showNotification reads only the first entry.
            Observable<DailyForecastModel> dailyForecast = weatherRepository.getDailyForecasts(10, lastLocal, true, false, false).map(resource -> resource.data);

            // zip pairs the n-th item of each source, so it emits no more snapshots than the
            // shortest source has items. blockingSubscribe keeps doWork from returning until the
            // stream terminates and calls onSnapshot on the calling thread.
            Observable.zip(locationInfo, currentCondition, dailyForecast, WeatherSnapshot::new).compose(EmptyOnErrorTransformer.getInstance()).compose(ObservableSchedulers.getObservableComputationToMain()).blockingSubscribe(this::onSnapshot);
        }

        // Success is returned on every path, including a missing key or an empty stream.
        return Result.success();
    }

    /**
     * Unpacks the zipped snapshot into the three arguments showNotification takes.
     */
    private void onSnapshot(WeatherSnapshot snapshot) throws Exception {
        showNotification(snapshot.location, snapshot.current, snapshot.daily);
    }

    /**
     * Resolves strings against the application context; used for the pressure unit suffixes.
     */
    private String getString(@StringRes int resId) {
        return getApplicationContext().getString(resId);
    }

    /**
     * Holds one zipped triple so the three results travel together through the stream.
     */
    private static class WeatherSnapshot {
        LocationModel location;
        CurrentConditionModel current;
        DailyForecastModel daily;

        private WeatherSnapshot(LocationModel location, CurrentConditionModel current, DailyForecastModel daily) {
            this.location = location;
            this.current = current;
            this.daily = daily;
        }
    }

    /**
     * Called before every post. On Android 8.0 and later it registers a channel with no sound, no
     * vibration, no lights, no badge, and secret lock-screen visibility; older versions skip it.
     */
    private void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            NotificationChannel channel = new NotificationChannel(channelId, "Weather Push", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(false);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(false);
            channel.setSound(null, null);
            channel.setVibrationPattern(null);
            channel.enableVibration(false);
            channel.enableLights(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

            // Takes the notification service from the App instance rather than from the worker's
            // context.
            NotificationManager notificationManager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            // Register the channel with the system
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Nothing is posted without current conditions; location is read without a null check, so the
     * caller must supply it.
     */
    private void showNotification(LocationModel location, CurrentConditionModel condition, DailyForecastModel forecasts) {
        if (condition == null) {
            return;
        }

        createChannel();
        // Analytics are logged before the views are built, and Analytics.onStart is called only
        // after notify succeeds.
        Analytics.logEvent("NEW推送通知展示次数");
        Analytics.onInit(getApplicationContext());
        // The views object is the collapsed layout and rvBig the expanded one. Fields shown in
        // both layouts are set twice, once on each.
        RemoteViews views = new RemoteViews(getApplicationContext().getPackageName(), R.layout.notification_weather_detail);
        RemoteViews rvBig = new RemoteViews(getApplicationContext().getPackageName(), R.layout.notification_weather_detail_big);
        views.setTextViewText(R.id.tv_weather_desc, condition.getWeatherDesc());
        rvBig.setTextViewText(R.id.tv_weather_desc, condition.getWeatherDesc());
        views.setTextViewText(R.id.tv_local, location.getLocationName() + ", " + location.getCountryName());
        rvBig.setTextViewText(R.id.tv_local, location.getLocationName() + ", " + location.getCountryName());
        views.setImageViewResource(R.id.img_weather, WeatherMapper.getWeatherIcon(condition.getIconId(), condition.isDayTime()));
        rvBig.setImageViewResource(R.id.img_weather, WeatherMapper.getWeatherIcon(condition.getIconId(), condition.isDayTime()));

        // A unit setting of 0 selects Celsius; any other value selects Fahrenheit. For example,
        // 21.6 is rounded to 22 and shown as "22°".
        float temperature = AppSettings.getTempUnit(getApplicationContext()) == 0 ?
                condition.getTempC() : condition.getTempF();

        // 通知栏显示的小Icon，展示当前温度值
        int notificationIcon = WeatherIconMapper.getWeatherIcon(Math.round(temperature));
        views.setTextViewText(R.id.tv_temp, Math.round(temperature) + "°");
        rvBig.setTextViewText(R.id.tv_temp, Math.round(temperature) + "°");
        // Feels-like temperature appears only in the expanded view. Rounding it twice has the
        // effect of one rounding: 18.5 becomes 19.0, then 19.
        float feeltemperature = AppSettings.getTempUnit(getApplicationContext()) == 0 ?
                condition.getRealFeelTempC() : condition.getRealFeelTempF();
        feeltemperature = Math.round(feeltemperature);
        rvBig.setTextViewText(R.id.tv_feel_temp, Math.round(feeltemperature) + "°");
        // Unit 0 shows whole millibars, for example 1013.4 as "1013" plus the mbar string. Units 1
        // to 4 show two decimals in the default locale, so the decimal separator can be a comma.
        // Any other value leaves tv_pressure as the layout defines it.
        switch (AppSettings.getPressureUnit(getApplicationContext())) {
            case 0:
                rvBig.setTextViewText(R.id.tv_pressure, String.format(Locale.getDefault()
                        , "%d%s", Math.round(condition.getPressureMbar()), getString(R.string.mbar)));
                break;
            case 1:
                rvBig.setTextViewText(R.id.tv_pressure, String.format(Locale.getDefault()
                        , "%.2f%s", condition.getPressureBar(), getString(R.string.bar)));
                break;
            case 2:
                rvBig.setTextViewText(R.id.tv_pressure, String.format(Locale.getDefault()
                        , "%.2f%s", condition.getPressurePsi(), getString(R.string.psi)));
                break;
            case 3:
                rvBig.setTextViewText(R.id.tv_pressure, String.format(Locale.getDefault()
                        , "%.2f%s", condition.getPressureInHg(), getString(R.string.inHg)));
                break;
            case 4:
                rvBig.setTextViewText(R.id.tv_pressure, String.format(Locale.getDefault()
                        , "%.2f%s", condition.getPressureMmHg(), getString(R.string.mmHg)));
                break;
        }
        // UV is rounded to a whole number; humidity is printed as is with a percent sign.
        rvBig.setTextViewText(R.id.tv_uv, Math.round(condition.getUvIndex()) + "");
        rvBig.setTextViewText(R.id.tv_humidity, condition.getRelativeHumidity() + "%");

        // Sunrise, sunset and min/max are filled only when at least one daily entry exists;
        // otherwise those views keep their layout text.
        if (forecasts != null && forecasts.dailyForecasts != null && !forecasts.dailyForecasts.isEmpty()) {
            // The first daily entry is treated as today.
            DailyForecastBean todayForecast = forecasts.dailyForecasts.get(0);
            DailyForecastBean.RiseSetBean forecastBasic = todayForecast.getSun();
            if (forecastBasic != null) {
                // Times use the device's 12- or 24-hour preference, for example "6:05 AM" versus
                // "06:05". They are formatted in the location's time zone, not the device's.
                String pattern = TimeFormatUtils.is12HourFormat() ? "h:mm a" : "HH:mm";
                String sunrise = TimeFormatUtils.formatWithPattern(forecastBasic.getEpochRiseMillies(), pattern, location.getTimeZone().toTimeZone());
                String sunset = TimeFormatUtils.formatWithPattern(forecastBasic.getEpochSetMillies(), pattern, location.getTimeZone().toTimeZone());
                rvBig.setTextViewText(R.id.tv_sunrise, sunrise);
                rvBig.setTextViewText(R.id.tv_sunset, sunset);
            }

            // Min and max follow the same 0-means-Celsius rule as the current temperature and are
            // rounded the same way.
            float minTemperature = AppSettings.getTempUnit(getApplicationContext()) == 0 ?
                    todayForecast.getTempMinC() : todayForecast.getTempMinF();
            minTemperature = Math.round(minTemperature);
            views.setTextViewText(R.id.tv_temp_min, "↓ " + Math.round(minTemperature) + "°");
            rvBig.setTextViewText(R.id.tv_temp_min, "↓ " + Math.round(minTemperature) + "°");
            float maxTemperature = AppSettings.getTempUnit(getApplicationContext()) == 0 ?
                    todayForecast.getTempMaxC() : todayForecast.getTempMaxF();
            maxTemperature = Math.round(maxTemperature);

            views.setTextViewText(R.id.tv_temp_max, "↑ " + Math.round(maxTemperature) + "°");
            rvBig.setTextViewText(R.id.tv_temp_max, "↑ " + Math.round(maxTemperature) + "°");
        }

        // The builder uses the same channel ID that createChannel registered just before.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        builder.setSmallIcon(notificationIcon);
        // The compact layout is set both as the custom content view and through setContent.
        builder.setCustomContentView(views);
        builder.setContent(views);
        builder.setCustomBigContentView(rvBig);
        // NEW_TASK together with CLEAR_TASK starts the home screen in a fresh task.
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request code 0 that matches
        // this intent.
        Intent notificationIntent = HomeActivity.createIntent(getApplicationContext(), "ACTION_FROM_PUSH_NOTIFICATION");
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        // No sound, no defaults and alert-once keep reposts under the same ID quiet.
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setSound(null);
        builder.setContentIntent(pendingIntent);
        builder.setFullScreenIntent(pendingIntent, true);
        builder.setOnlyAlertOnce(true);
        builder.setDefaults(0);
        builder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
        builder.setNumber(1);
        // The notification is dismissed when tapped.
        builder.setAutoCancel(true);

        NotificationManagerCompat compat = NotificationManagerCompat.from(getApplicationContext());
        // Posting under the fixed ID replaces the earlier weather notification.
        compat.notify(notificationId, builder.build());
        Analytics.onStart(getApplicationContext());
    }
}

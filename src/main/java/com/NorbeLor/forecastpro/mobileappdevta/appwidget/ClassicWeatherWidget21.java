/*
 * Drives a home-screen widget built on widget_layout_2x1_transparent. onReceive handles its own
 * refresh action, then passes every action to the AppWidgetProvider base class, which dispatches
 * to onUpdate, onEnabled and onDeleted. Both onUpdate and a refresh push an unfilled layout and
 * ask WorkScheduler for a remote update. updateAllWidgets and updateWidget take already-fetched
 * current conditions, daily forecast and location and render them into each placed instance.
 * Background alpha per instance comes from AppWidgetConfig.classic21, and AppSettings.getTempUnit
 * selects Celsius when it returns 0 and Fahrenheit otherwise.
 */
package com.NorbeLor.forecastpro.mobileappdevta.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeActivity;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.NorbeLor.forecastpro.mobileappdevta.util.WeatherMapper;
import com.NorbeLor.forecastpro.mobileappdevta.work.WorkScheduler;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Locale;

public class ClassicWeatherWidget21 extends AppWidgetProvider {
    /**
     * The switch in onReceive matches this action exactly, and createRefreshIntent attaches it to
     * clicks, so both sides stay in step through this one constant.
     */
    private static final String refreshAction = "com.NorbeLor.forecastpro.mobileappdevta.appwidget.ClassicWeatherWidget21.REFRSH";

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without an action returns before super.onReceive, so the base class never sees
        // it.
        if (intent == null || intent.getAction() == null) return;
        String action = intent.getAction();

        switch (action) {
            case refreshAction:
                refreshLayout(context);
                WorkScheduler.getInstance().scheduleRemoteUpdate();
                break;
            default:
                break;
        }

        // Runs for every action, the refresh one included, because the base class turns standard
        // widget broadcasts into the callbacks below; without it onUpdate, onEnabled and onDeleted
        // would never fire.
        super.onReceive(context, intent);
    }

    /**
     * Update Widget UI when it is first instantiated and widget update
     * interval is reached
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // appWidgetIds is ignored: every instance of this provider is reset at once to the
        // unfilled layout, and no weather data is set here.
        updateLayout(context);
        WorkScheduler.getInstance().scheduleRemoteUpdate();
    }

    /**
     * Widget is resized or moved
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);

        Analytics.logEvent("添加Widget");
        Analytics.logEvent("Widget相关", "添加widget种类", "classic_21");
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    /**
     * Called the widget is removed
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);

        // Logged once per callback however many ids the array holds, so removing several instances
        // together counts as one event.
        Analytics.logEvent("移除Widget");
    }

    /**
     * A RemoteViews with nothing set, applied through the ComponentName overload, replaces the
     * views of every instance, so text, icon and background fall back to the layout defaults.
     */
    public static void updateLayout(Context context) {
        ComponentName provider = new ComponentName(context, ClassicWeatherWidget21.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout_2x1_transparent);

        // update widget
        AppWidgetManager.getInstance(context).updateAppWidget(provider, views);
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT yields one shared PendingIntent for all calls.
     * updateWidget also sets widget_root's click, to HomeActivity, when current data exist, so
     * whichever setter ran last on a RemoteViews decides what a tap does.
     */
    public static void createRefreshIntent(Context context, RemoteViews views) {
        Intent intent = new Intent(context, ClassicWeatherWidget21.class);
        intent.setAction(refreshAction);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.widget_root, pendingIntent);
    }

    public static void refreshLayout(Context context) {
        ComponentName provider = new ComponentName(context, ClassicWeatherWidget21.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout_2x1_transparent);
        AppWidgetManager.getInstance(context).updateAppWidget(provider, views);
    }

    /**
     * The same data goes to every placed instance; a null currentResource updates nothing, and
     * with no instances placed the loop is empty.
     */
    public static void updateAllWidgets(Context context,
                                        Resource<CurrentConditionModel> currentResource,
                                        Resource<DailyForecastModel> dailyForecastResource,
                                        LocationModel locationModel) {

        if (currentResource == null) return;

        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                new ComponentName(context, ClassicWeatherWidget21.class));
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetId, currentResource, dailyForecastResource, locationModel);
        }
    }

    public static void updateWidget(Context context, int appWidgetId,
                                    Resource<CurrentConditionModel> currentResource,
                                    Resource<DailyForecastModel> dailyForecastResource,
                                    LocationModel locationModel
    ) {
        if (currentResource == null) return;

        // A fresh RemoteViews replaces the instance's whole view, so a field left unset below,
        // such as the location when locationModel is null, shows the layout default instead of an
        // earlier value.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout_2x1_transparent);
        // The background is black with alpha 255 times the instance's bgAlpha, truncated; for
        // example 0.5 gives (int)127.5 = 127.
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        // Refresh root layout
        views.setInt(R.id.widget_root, "setBackgroundColor", Color.argb((int)(255 * AppWidgetConfig.getInstance().classic21.getBgAlpha(appWidgetId)), 0, 0, 0));

        // Without a time zone the three clocks keep their default zone and the location label is
        // not set either.
        if (locationModel != null && locationModel.getTimeZone() != null) {
            String timezoneStr = locationModel.getTimeZone().getName();
            views.setString(R.id.tc_date, "setTimeZone", timezoneStr);
            views.setString(R.id.tc_time, "setTimeZone", timezoneStr);
            views.setString(R.id.tc_time_ap, "setTimeZone", timezoneStr);

            views.setTextViewText(R.id.tv_location, " | " + locationModel.getLocationName());
        }

        //weather data
        if (dailyForecastResource != null
                && dailyForecastResource.data != null
                && dailyForecastResource.data.dailyForecasts != null
                && !dailyForecastResource.data.dailyForecasts.isEmpty()) {
            DailyForecastBean todayForecast = dailyForecastResource.data.dailyForecasts.get(0);

            String tempMaxMin;
            // Minimum comes first, so a minimum of 12 and a maximum of 20 render as "12° ~ 20 °".
            if (AppSettings.getTempUnit(context) == 0) {
                tempMaxMin = String.format(Locale.getDefault(), "%d° ~ %d °", todayForecast.getTempMinC(), todayForecast.getTempMaxC());
            } else {
                tempMaxMin = String.format(Locale.getDefault(), "%d° ~ %d °", todayForecast.getTempMinF(), todayForecast.getTempMaxF());
            }
            views.setTextViewText(R.id.tv_temp_max_min, tempMaxMin);
        }

        // With null current data the icon, description, temperature and click target keep layout
        // defaults, while background, clocks, location and range above still apply.
        CurrentConditionModel currentConditionModel = currentResource.data;
        if (currentConditionModel != null) {
            views.setImageViewResource(R.id.img_icon, WeatherMapper.getWeatherIcon(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
            views.setTextViewText(R.id.tv_weather_desc, currentConditionModel.getWeatherDesc());

            if (AppSettings.getTempUnit(context) == 0) {
                // Math.round rounds half up, so 21.5 shows as "22°" and -0.5 as "0°"; no unit
                // letter is added.
                String currTemp = Math.round(currentConditionModel.getTempC()) + "°";
                views.setTextViewText(R.id.tv_temp, currTemp);
            } else {
                String currTemp = Math.round(currentConditionModel.getTempF()) + "°";
                views.setTextViewText(R.id.tv_temp, currTemp);
            }

            // The tap action to HomeActivity is installed only when current data exist.
            views.setOnClickPendingIntent(R.id.widget_root, HomeActivity.createPendingIntent(context, "ACTION_FROM_WIDGET"));
        }

        //update views
        instance.updateAppWidget(appWidgetId, views);
    }
}

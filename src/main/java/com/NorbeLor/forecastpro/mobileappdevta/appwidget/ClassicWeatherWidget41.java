/*
 * Drives a home-screen widget built on widget_layout_4x1_transparent. System broadcasts reach
 * onReceive, which acts on its own refresh action and then hands every action to the
 * AppWidgetProvider base class for dispatch to the lifecycle callbacks. onUpdate and a refresh
 * both reset all instances to the unfilled layout and request a remote update through
 * WorkScheduler. updateAllWidgets and updateWidget render already-fetched current conditions,
 * today's forecast range and location into each instance, with background alpha from
 * AppWidgetConfig.classic41 and the unit chosen by AppSettings.getTempUnit, where 0 means Celsius.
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

public class ClassicWeatherWidget41 extends AppWidgetProvider {
    /**
     * Compared by string equality in onReceive and set on the click intent in createRefreshIntent;
     * both read this constant.
     */
    private static final String refreshAction = "com.NorbeLor.forecastpro.mobileappdevta.appwidget.ClassicWeatherWidget41.REFRSH";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Action-less intents stop here, before the base class dispatch.
        if (intent == null || intent.getAction() == null) return;
        String action = intent.getAction();

        switch (action) {
            case refreshAction:
                // The reset to the bare layout comes first; the requested remote update does not
                // change the views in this method.
                refreshLayout(context);
                WorkScheduler.getInstance().scheduleRemoteUpdate();
                break;
            default:
                break;
        }

        // Must stay outside the switch: the base class maps the standard widget broadcasts to
        // onUpdate, onEnabled and onDeleted.
        super.onReceive(context, intent);
    }

    /**
     * Update Widget UI when it is first instantiated and widget update
     * interval is reached
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Every instance is reset regardless of which ids the system passed in.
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
        // Runs when the first instance of this provider is placed; the classic_41 tag separates
        // this size from the other classic widgets in analytics.
        Analytics.logEvent("Widget相关", "添加widget种类", "classic_41");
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

        Analytics.logEvent("移除Widget");
    }

    public static void updateLayout(Context context) {
        ComponentName provider = new ComponentName(context, ClassicWeatherWidget41.class);
        // Nothing is set on these views, so all instances show the layout's defaults after this
        // call.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout_4x1_transparent);

        // update widget
        AppWidgetManager.getInstance(context).updateAppWidget(provider, views);
    }

    public static void createRefreshIntent(Context context, RemoteViews views) {
        Intent intent = new Intent(context, ClassicWeatherWidget41.class);
        intent.setAction(refreshAction);
        // One PendingIntent is shared by all callers because the request code is always 0;
        // FLAG_UPDATE_CURRENT reuses it. A later setOnClickPendingIntent on widget_root, as in
        // updateWidget, overrides this one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.widget_root, pendingIntent);
    }

    public static void refreshLayout(Context context) {
        ComponentName provider = new ComponentName(context, ClassicWeatherWidget41.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout_4x1_transparent);
        AppWidgetManager.getInstance(context).updateAppWidget(provider, views);
    }

    public static void updateAllWidgets(Context context,
                                        Resource<CurrentConditionModel> currentResource,
                                        Resource<DailyForecastModel> dailyForecastResource,
                                        LocationModel locationModel) {

        // A null currentResource skips every instance; an empty id array simply skips the loop.
        if (currentResource == null) return;

        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                new ComponentName(context, ClassicWeatherWidget41.class));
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

        // Rebuilding from a new RemoteViews means unset fields show the layout default, not a
        // previous value.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout_4x1_transparent);
        // Alpha is 255 times the configured bgAlpha, truncated to int: 0.8 gives (int)204.0 = 204,
        // a mostly opaque black.
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        // Refresh root layout
        views.setInt(R.id.widget_root, "setBackgroundColor", Color.argb((int)(255 * AppWidgetConfig.getInstance().classic41.getBgAlpha(appWidgetId)), 0, 0, 0));

        // The zone is applied by name to the date, time and AM/PM clocks so they follow the
        // forecast location rather than the device.
        if (locationModel != null && locationModel.getTimeZone() != null) {
            String timezoneStr = locationModel.getTimeZone().getName();
            views.setString(R.id.tc_date, "setTimeZone", timezoneStr);
            views.setString(R.id.tc_time, "setTimeZone", timezoneStr);
            views.setString(R.id.tc_time_ap, "setTimeZone", timezoneStr);

            // The name carries a " · " prefix, e.g. " · Paris", as the separator on this layout.
            views.setTextViewText(R.id.tv_location, " · " + locationModel.getLocationName());
        }

        //weather data
        if (dailyForecastResource != null
                && dailyForecastResource.data != null
                && dailyForecastResource.data.dailyForecasts != null
                && !dailyForecastResource.data.dailyForecasts.isEmpty()) {
            // The guard above ensures at least one entry; index 0 is treated as today.
            DailyForecastBean todayForecast = dailyForecastResource.data.dailyForecasts.get(0);

            String tempMaxMin;
            if (AppSettings.getTempUnit(context) == 0) {
                // Unit 0 picks the Celsius pair, any other value the Fahrenheit pair, formatted
                // minimum then maximum, e.g. "5° ~ 11 °".
                tempMaxMin = String.format(Locale.getDefault(), "%d° ~ %d °", todayForecast.getTempMinC(), todayForecast.getTempMaxC());
            } else {
                tempMaxMin = String.format(Locale.getDefault(), "%d° ~ %d °", todayForecast.getTempMinF(), todayForecast.getTempMaxF());
            }
            views.setTextViewText(R.id.tv_temp_max_min, tempMaxMin);
        }

        CurrentConditionModel currentConditionModel = currentResource.data;
        // Icon, description, temperature and the HomeActivity tap are all set only when current
        // data exist.
        if (currentConditionModel != null) {
            views.setImageViewResource(R.id.img_icon, WeatherMapper.getWeatherIcon(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
            views.setTextViewText(R.id.tv_weather_desc, currentConditionModel.getWeatherDesc());

            if (AppSettings.getTempUnit(context) == 0) {
                // Rounds half up: 18.5 becomes "19°".
                String currTemp = Math.round(currentConditionModel.getTempC()) + "°";
                views.setTextViewText(R.id.tv_temp, currTemp);
            } else {
                String currTemp = Math.round(currentConditionModel.getTempF()) + "°";
                views.setTextViewText(R.id.tv_temp, currTemp);
            }

            views.setOnClickPendingIntent(R.id.widget_root, HomeActivity.createPendingIntent(context, "ACTION_FROM_WIDGET"));
        }

        //update views
        instance.updateAppWidget(appWidgetId, views);
    }
}

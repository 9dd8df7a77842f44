/*
 * Drives the larger home-screen widget built on widget_layout_4x2_transparent. onReceive handles
 * its refresh action and then passes every action on to the AppWidgetProvider base class, which
 * calls onUpdate, onEnabled and onDeleted; onUpdate and refresh reset all instances to the bare
 * layout and request a remote update through WorkScheduler. updateAllWidgets and updateWidget fill
 * each instance with current conditions and location, plus a separate C or F unit label. The daily
 * forecast is accepted but not read, and background alpha comes from AppWidgetConfig.classic42.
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
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

/**
 * Implementation of App Widget functionality.
 */
public class ClassicWeatherWidget42 extends AppWidgetProvider {

    /**
     * Shared by the switch in onReceive and the click intent built in createRefreshIntent.
     */
    private static final String refreshAction = "com.NorbeLor.forecastpro.mobileappdevta.appwidget.ClassicWeatherWidget42.REFRSH";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents without an action return here and never reach super.onReceive.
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

        // The base class dispatch turns standard widget broadcasts into the lifecycle callbacks,
        // so it runs for every action.
        super.onReceive(context, intent);
    }

    /**
     * Update Widget UI when it is first instantiated and widget update
     * interval is reached
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Resets all instances at once, whatever ids were passed, and sets no data.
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
        // The classic_42 tag identifies this size in analytics when its first instance is placed.
        Analytics.logEvent("Widget相关", "添加widget种类", "classic_42");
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


    /**
     * An empty RemoteViews applied by ComponentName replaces every instance's views with the
     * layout defaults.
     */
    private static void updateLayout(Context context) {
        ComponentName provider = new ComponentName(context, ClassicWeatherWidget42.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout_4x2_transparent);

        // update widget
        AppWidgetManager.getInstance(context).updateAppWidget(provider, views);
    }

    /**
     * Request code 0 and FLAG_UPDATE_CURRENT give one shared PendingIntent; a later click setter
     * on widget_root, such as the HomeActivity one in updateWidget, replaces it.
     */
    private static void createRefreshIntent(Context context, RemoteViews views) {
        Intent intent = new Intent(context, ClassicWeatherWidget42.class);
        intent.setAction(refreshAction);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.widget_root, pendingIntent);
    }


    private static void refreshLayout(Context context) {
        ComponentName provider = new ComponentName(context, ClassicWeatherWidget42.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout_4x2_transparent);
        AppWidgetManager.getInstance(context).updateAppWidget(provider, views);
    }

    public static void updateAllWidgets(Context context,
                                        Resource<CurrentConditionModel> currentResource,
                                        Resource<DailyForecastModel> dailyForecastResource,
                                        LocationModel locationModel) {

        // Nothing is updated for a null currentResource; with no placed instances the loop is
        // empty.
        if (currentResource == null) return;

        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                new ComponentName(context, ClassicWeatherWidget42.class));
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetId, currentResource, dailyForecastResource, locationModel);
        }
    }

    /**
     * dailyForecastResource is never read here, so this layout shows no min/max range.
     */
    public static void updateWidget(Context context, int appWidgetId,
                                    Resource<CurrentConditionModel> currentResource,
                                    Resource<DailyForecastModel> dailyForecastResource,
                                    LocationModel locationModel
    ) {
        if (currentResource == null) return;

        // Each call starts from a new RemoteViews, so anything not set below shows the layout
        // default.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout_4x2_transparent);
        // Background alpha is 255 times bgAlpha, truncated; 0.3 gives (int)76.5 = 76.
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        // Refresh root layout
        views.setInt(R.id.widget_root, "setBackgroundColor", Color.argb((int)(255 * AppWidgetConfig.getInstance().classic42.getBgAlpha(appWidgetId)), 0, 0, 0));

        if (locationModel != null && locationModel.getTimeZone() != null) {
            String timezoneStr = locationModel.getTimeZone().getName();
            views.setString(R.id.tc_date, "setTimeZone", timezoneStr);
            views.setString(R.id.tc_time, "setTimeZone", timezoneStr);
            views.setString(R.id.tc_time_ap, "setTimeZone", timezoneStr);

            // Unlike the 2x1 and 4x1 widgets, the name is shown with no separator prefix.
            views.setTextViewText(R.id.tv_location, locationModel.getLocationName());
        }

        CurrentConditionModel currentConditionModel = currentResource.data;
        // Without current data, icon, temperature, unit label and the tap target stay at layout
        // defaults.
        if (currentConditionModel != null) {
            views.setImageViewResource(R.id.img_icon, WeatherMapper.getWeatherIcon(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
            views.setTextViewText(R.id.tv_weather_desc, currentConditionModel.getWeatherDesc());

            // Unit 0 shows Celsius and any other value Fahrenheit; the letter goes to its own
            // view, e.g. "22°" beside "C".
            if (AppSettings.getTempUnit(context) == 0) {
                String currTemp = Math.round(currentConditionModel.getTempC()) + "°";
                views.setTextViewText(R.id.tv_temp, currTemp);
                views.setTextViewText(R.id.tv_temp_unit, "C");
            } else {
                String currTemp = Math.round(currentConditionModel.getTempF()) + "°";
                views.setTextViewText(R.id.tv_temp, currTemp);
                views.setTextViewText(R.id.tv_temp_unit, "F");
            }

            // A tap opens HomeActivity with ACTION_FROM_WIDGET.
            views.setOnClickPendingIntent(R.id.widget_root, HomeActivity.createPendingIntent(context, "ACTION_FROM_WIDGET"));
        }

        //update views
        instance.updateAppWidget(appWidgetId, views);
    }
}

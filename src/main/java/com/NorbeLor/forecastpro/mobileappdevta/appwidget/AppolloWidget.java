/*
 * Draws one widget layout with the city name, clock and date in the city's zone, current weather
 * and today's min~max. onUpdate and the refresh broadcast only put the unfilled layout on screen
 * and ask WorkScheduler for a remote update; the filled views come only from updateAllWidgets or
 * updateWidget, which take the fetched current conditions, daily forecast and location as
 * arguments. Each update builds a fresh RemoteViews and replaces the whole widget, so a field
 * whose data is missing shows the layout's default. Adding the first widget and removing widgets
 * are logged to Analytics.
 */
package com.NorbeLor.forecastpro.mobileappdevta.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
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

/**
 * "Apollo" 4x2 widget: time and date in the city's zone, city, current icon, temperature with its
 * unit, description and today's min~max.
 */
public class AppolloWidget extends AppWidgetProvider {
    /**
     * Broadcast action this provider answers with a redraw and a scheduled remote update; a sender
     * must use this exact string.
     */
    private static final String REFRESH_ACTION = "com.NorbeLor.forecastpro.mobileappdevta.appwidget.AppolloWidget.REFRSH";

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without an action returns before super.onReceive, so the base class never
        // dispatches it.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        // After the refresh work the intent still goes to super.onReceive, which ignores actions
        // other than the app-widget ones.
        if (REFRESH_ACTION.equals(intent.getAction())) {
            showDefaultLayout(context);
            WorkScheduler.getInstance().scheduleRemoteUpdate();
        }
        super.onReceive(context, intent);
    }

    /**
     * Every instance gets the bare layout; data arrives after the scheduled remote update.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The bare layout goes to every instance through the provider's ComponentName, not per id
        // in appWidgetIds.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        showDefaultLayout(context);
        WorkScheduler.getInstance().scheduleRemoteUpdate();
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Analytics.logEvent("添加Widget");
        // Besides the generic add event, tags the widget kind "appollo_42".
        Analytics.logEvent("Widget相关", "添加widget种类", "appollo_42");
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Analytics.logEvent("移除Widget");
    }

    /**
     * Replaces every instance of this provider with the unfilled layout, so old values vanish
     * until the next updateWidget.
     */
    public static void showDefaultLayout(Context context) {
        ComponentName thisWidget = new ComponentName(context, AppolloWidget.class);
        RemoteViews remoteWidget = new RemoteViews(context.getPackageName(), R.layout.widget_layout_appollo);
        AppWidgetManager.getInstance(context).updateAppWidget(thisWidget, remoteWidget);
    }

    public static void updateAllWidgets(Context context, Resource<CurrentConditionModel> current, Resource<DailyForecastModel> daily, LocationModel locationModel) {
        // A null current-conditions resource leaves all instances untouched; a non-null resource
        // with null data still redraws them with location and range only.
        if (current == null) {
            return;
        }
        // With no placed instances the array is empty and the loop does nothing.
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, AppolloWidget.class));
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetId, current, daily, locationModel);
        }
    }

    public static void updateWidget(Context context, int appWidgetId, Resource<CurrentConditionModel> current, Resource<DailyForecastModel> daily, LocationModel locationModel) {
        if (current == null) {
            return;
        }
        // A new RemoteViews per call starts from the layout's defaults, so each field below is set
        // only when its data exists.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout_appollo);
        // 0 selects Celsius; any other value selects Fahrenheit.
        boolean celsius = AppSettings.getTempUnit(context) == 0;

        if (locationModel != null) {
            views.setTextViewText(R.id.tv_location, locationModel.getLocationName());
            if (locationModel.getTimeZone() != null) {
                String timeZoneId = locationModel.getTimeZone().getName();
                // setString invokes the view's setTimeZone(String) by name, so both clock views
                // follow the city's zone; without a location zone the views keep the layout's
                // setting.
                views.setString(R.id.tc_time, "setTimeZone", timeZoneId);
                views.setString(R.id.tc_date, "setTimeZone", timeZoneId);
            }
        }

        // Only the first forecast entry is read, as today. Example in Celsius: min 12 and max 20
        // give "12° ~ 20°".
        if (daily != null && daily.data != null && daily.data.dailyForecasts != null && !daily.data.dailyForecasts.isEmpty()) {
            DailyForecastBean today = daily.data.dailyForecasts.get(0);
            views.setTextViewText(R.id.tv_temp_max_min, celsius
                    ? String.format(Locale.getDefault(), "%d° ~ %d°", today.getTempMinC(), today.getTempMaxC())
                    : String.format(Locale.getDefault(), "%d° ~ %d°", today.getTempMinF(), today.getTempMaxF()));
        }

        CurrentConditionModel dataModel = current.data;
        if (dataModel != null) {
            // The same icon id maps to a day or a night picture depending on isDayTime.
            views.setImageViewResource(R.id.img_icon, WeatherMapper.getWeatherIcon(dataModel.getIconId(), dataModel.isDayTime()));
            views.setTextViewText(R.id.tv_weather_desc, dataModel.getWeatherDesc());
            // Math.round rounds half up: 21.5 gives "22°C" and -3.5 gives "-3°C".
            views.setTextViewText(R.id.tv_temp, celsius
                    ? Math.round(dataModel.getTempC()) + "°C"
                    : Math.round(dataModel.getTempF()) + "°F");
        }

        // The tap target is attached again on each update because the RemoteViews is rebuilt; it
        // opens HomeActivity with ACTION_FROM_WIDGET.
        views.setOnClickPendingIntent(R.id.widget_root, HomeActivity.createPendingIntent(context, HomeActivity.ACTION_FROM_WIDGET));
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
    }
}

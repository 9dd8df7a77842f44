/*
 * Fills one transparent widget layout with the city name, today's min~max, up to four day items,
 * and the current icon, temperature and description. As in AppolloWidget, onUpdate and the refresh
 * broadcast only draw the unfilled layout and schedule a remote update; updateWidget is where data
 * lands, building a fresh RemoteViews for each placed instance and replacing it whole. Day items
 * are built from a separate item layout and appended into a grid container, with weekday names
 * computed in the location's zone when it has one.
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
import com.NorbeLor.forecastpro.mobileappdevta.util.TimeFormatUtils;
import com.NorbeLor.forecastpro.mobileappdevta.util.WeatherMapper;
import com.NorbeLor.forecastpro.mobileappdevta.work.WorkScheduler;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * "Zing": WeatherDailyWidget's content (city, today's min~max, four more days, current icon,
 * temperature and description) on a transparent background instead of the weather picture.
 */
public class WeatherTransparentDailyWidget extends AppWidgetProvider {
    /**
     * Action answered with a redraw and a scheduled remote update before the base class sees the
     * intent.
     */
    private static final String REFRESH_ACTION = "com.NorbeLor.forecastpro.mobileappdevta.appwidget.WeatherTransparentDailyWidget.REFRSH";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Action-less intents stop here and never reach super.onReceive.
        if (intent == null || intent.getAction() == null) {
            return;
        }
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
        // The bare layout goes to all instances of this provider at once; filling is left to the
        // scheduled work.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        showDefaultLayout(context);
        WorkScheduler.getInstance().scheduleRemoteUpdate();
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Analytics.logEvent("添加Widget");
        // Logs the widget kind "widget_transparent_daily" next to the generic add event.
        Analytics.logEvent("Widget相关", "添加widget种类", "widget_transparent_daily");
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Analytics.logEvent("移除Widget");
    }

    /**
     * Resets every instance to the layout defaults, which also drops previously added day items.
     */
    public static void showDefaultLayout(Context context) {
        ComponentName thisWidget = new ComponentName(context, WeatherTransparentDailyWidget.class);
        RemoteViews remoteWidget = new RemoteViews(context.getPackageName(), R.layout.widget_layout_4x2_transparent_daily);
        AppWidgetManager.getInstance(context).updateAppWidget(thisWidget, remoteWidget);
    }

    public static void updateAllWidgets(Context context, Resource<CurrentConditionModel> current, Resource<DailyForecastModel> daily, LocationModel locationModel) {
        // Null current data skips every instance, even when a forecast is available.
        if (current == null) {
            return;
        }
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WeatherTransparentDailyWidget.class));
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetId, current, daily, locationModel);
        }
    }

    public static void updateWidget(Context context, int appWidgetId, Resource<CurrentConditionModel> current, Resource<DailyForecastModel> daily, LocationModel locationModel) {
        if (current == null) {
            return;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout_4x2_transparent_daily);
        // Unit code 0 shows Celsius values; any other code shows Fahrenheit values.
        boolean celsius = AppSettings.getTempUnit(context) == 0;

        // Weekday names use the device zone unless the location supplies its own.
        TimeZone zone = TimeZone.getDefault();
        if (locationModel != null) {
            views.setTextViewText(R.id.tv_city, locationModel.getLocationName());
            if (locationModel.getTimeZone() != null) {
                // The location's zone replaces the device default for the weekday names below.
                zone = locationModel.getTimeZone().toTimeZone();
            }
        }

        // Entry 0 is today's min~max; entries 1 to 4 become the day items.
        List<DailyForecastBean> days = daily != null && daily.data != null ? daily.data.dailyForecasts : null;
        // With no forecast list the grid is not cleared, keeps what the layout defines, and
        // today's range is not set.
        if (days != null && !days.isEmpty()) {
            // Empties the grid so only the items added in this pass are shown.
            views.removeAllViews(R.id.grid_daily_weather);
            // Math.min caps the loop at five entries and stops early on short lists: seven days
            // give today plus items for entries 1 to 4, three days give today plus two items.
            for (int i = 0; i < Math.min(5, days.size()); i++) {
                DailyForecastBean day = days.get(i);
                int min = celsius ? day.getTempMinC() : day.getTempMinF();
                int max = celsius ? day.getTempMaxC() : day.getTempMaxF();
                if (i == 0) {
                    views.setTextViewText(R.id.tv_temp_max_min, String.format(Locale.getDefault(), "%d° ~ %d °", min, max));
                } else {
                    // Each day item is its own RemoteViews built from widget_item_daily and
                    // appended to the grid in list order.
                    RemoteViews itemView = new RemoteViews(context.getPackageName(), R.layout.widget_item_daily);
                    // The weekday is named in zone, so a date near midnight gets the city's
                    // weekday rather than the device's.
                    itemView.setTextViewText(R.id.tv_week_day, TimeFormatUtils.getDayOfWeekName(day.getEpochDateMillis(), zone));
                    // Locale.ENGLISH keeps Western digits whatever the device locale; min 12 and
                    // max 20 give "12°/20°".
                    itemView.setTextViewText(R.id.tv_item_temp, String.format(Locale.ENGLISH, "%d°/%d°", min, max));
                    // Day items always use the daytime variant of the day icon.
                    itemView.setImageViewResource(R.id.img_weather_item_icon, WeatherMapper.getWeatherIcon(day.getDayIcon(), true));
                    views.addView(R.id.grid_daily_weather, itemView);
                }
            }
        }

        CurrentConditionModel dataModel = current.data;
        if (dataModel != null) {
            views.setImageViewResource(R.id.img_weather_icon, WeatherMapper.getWeatherIcon(dataModel.getIconId(), dataModel.isDayTime()));
            views.setTextViewText(R.id.tv_weather_desc, dataModel.getWeatherDesc());
            // Unlike AppolloWidget, no C or F letter follows; 21.5 rounds to "22°".
            views.setTextViewText(R.id.tv_temp_value, Math.round(celsius ? dataModel.getTempC() : dataModel.getTempF()) + "°");
        }

        // Re-attached on each rebuild; a tap opens HomeActivity with ACTION_FROM_WIDGET.
        views.setOnClickPendingIntent(R.id.view_widget_root, HomeActivity.createPendingIntent(context, HomeActivity.ACTION_FROM_WIDGET));
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
    }
}
